package app.format;

public final class Builders {
    /**
     * Appends the number and the closing character and returns the text.
     */
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
