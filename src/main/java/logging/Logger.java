package logging;

import android.util.Log;

/** Debug log lines of the app (format and arguments as String.format). */
public final class Logger {
    private Logger() {
    }

    public static void log(String format, Object... args) {
        Log.d("Logger", args.length == 0 ? format : String.format(format, args));
    }
}
