// Stand-in for DivKit's com.yandex.div.json.ParsingException (Yandex, not served).
package app.json;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
