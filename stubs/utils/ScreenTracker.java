package utils;

/**
 * Stand-in for the analytics SDK's screen tracking: the app only reports screen names, which go nowhere here.
 */
public final class ScreenTracker {
    public static void logScreen(String screen) {
    }
}
