package app.text;

/** String joining kept out of line by the compiler. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
