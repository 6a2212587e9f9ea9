package utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the ads/analytics calls made when a vault action ends (an interstitial, an event): nothing here.
 */
public final class EventLogger {
    public static void onActionComplete(AppCompatActivity activity) {
    }

    public static void logEvent(String event) {
    }
}
