package callbacks;

/** A screen that decides whether back may leave it. */
public interface BackPressHandler {
    boolean canGoBack();
}
