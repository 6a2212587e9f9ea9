/*
 * Keeps the calculator's display text and evaluation state, notifying observers after every
 * change. input() edits the display, and calculate() parses the whole text with a
 * recursive-descent parser that does × and ÷ before + and −. applyOperation() transforms a plain
 * displayed number. Successful results go through show(). Errors only set message and leave the
 * display text unchanged.
 */
package calcengine;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Observable;

/**
 * The calculator behind the display. The display holds the typed expression; calculate() evaluates it
 * (+ − × ÷ and brackets). Observers are told after every change.
 */
public class CalculatorEngine extends Observable {
    /**
     * Both the Unicode signs and their ASCII forms count as operators, so input and the parser
     * accept either.
     */
    public static final String OPERATORS = "+−-×*÷/";

    public static class Display {
        public String text = "0";
    }

    public final Display display = new Display();
    /** The last result, or null after AC. */
    public Double storedValue;
    /** The last operator typed while an expression is pending. */
    public String pendingOperator;
    public boolean bracketOpen;
    /** True while the display holds a plain value with nothing pending. */
    public boolean evaluated = true;
    /** An error to show once; the screen clears it. */
    public String message;
    private boolean resultShown;

    public void input(String token, boolean replace) {
        String text = display.text;
        boolean operator = token.length() == 1 && OPERATORS.contains(token);
        if (operator) {
            // A second operator replaces the first: "5+" followed by "×" gives "5×".
            if (endsWithOperator(text)) {
                text = text.substring(0, text.length() - 1);
            }
            pendingOperator = token;
            evaluated = false;
            display.text = text + token;
        } else if (replace || text.equals("0") && !token.equals(".") || resultShown && !token.equals(")")) {
            display.text = token;
        } else {
            display.text = text + token;
        }
        // Any input ends the just-shown-result state, so the following digit appends instead of
        // replacing.
        resultShown = false;
        changed();
    }

    public void calculate() {
        try {
            Parser parser = new Parser(display.text);
            double result = parser.expression();
            // The parser must use up the whole text: "2)" stops before ")" and fails here. 0÷0
            // gives NaN and is also reported as an invalid format.
            if (parser.pos != parser.text.length() || Double.isNaN(result)) {
                throw new ArithmeticException("Invalid format");
            }
            // Division by zero such as 1÷0 yields Infinity rather than throwing, so it is caught
            // here.
            if (Double.isInfinite(result)) {
                throw new ArithmeticException("Can't divide by zero");
            }
            show(result);
        } catch (ArithmeticException | NumberFormatException | StringIndexOutOfBoundsException e) {
            message = e instanceof ArithmeticException ? e.getMessage() : "Invalid format";
            changed();
        }
    }

    public void applyOperation(Operation operation) {
        // The display must hold a plain number. An expression such as "5+3" makes parseDouble
        // throw NumberFormatException, which this method does not catch.
        double result = operation.apply(Double.parseDouble(display.text));
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            message = "Can't divide by zero";
            changed();
            return;
        }
        show(result);
    }

    private void show(double result) {
        storedValue = result;
        pendingOperator = null;
        bracketOpen = false;
        evaluated = true;
        resultShown = true;
        // Rounds to 16 significant digits and drops trailing zeros. 0.1+0.2 (0.30000000000000004)
        // shows as "0.3", and 10.0 shows as "10", not "1E+1".
        display.text = new BigDecimal(result).round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
        changed();
    }

    private void changed() {
        // Observable.notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        notifyObservers();
    }

    private static boolean endsWithOperator(String text) {
        return !text.isEmpty() && OPERATORS.indexOf(text.charAt(text.length() - 1)) >= 0;
    }

    /** Recursive descent over the display text. */
    private static final class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        double expression() {
            double value = term();
            while (pos < text.length() && "+−-".indexOf(text.charAt(pos)) >= 0) {
                char op = text.charAt(pos++);
                // Left-associative: "8−2−1" is evaluated as (8−2)−1 = 5.
                value = op == '+' ? value + term() : value - term();
            }
            return value;
        }

        double term() {
            double value = factor();
            while (pos < text.length() && "×*÷/".indexOf(text.charAt(pos)) >= 0) {
                char op = text.charAt(pos++);
                value = op == '×' || op == '*' ? value * factor() : value / factor();
            }
            return value;
        }

        double factor() {
            // Unary minus recurses, so "−−3" evaluates to 3.
            if (text.charAt(pos) == '−' || text.charAt(pos) == '-') {
                pos++;
                return -factor();
            }
            if (text.charAt(pos) == '(') {
                pos++;
                double value = expression();
                // A missing closing bracket is tolerated: "(2+3" evaluates to 5.
                if (pos < text.length() && text.charAt(pos) == ')') {
                    pos++;
                }
                return value;
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            return Double.parseDouble(text.substring(start, pos));
        }
    }
}
