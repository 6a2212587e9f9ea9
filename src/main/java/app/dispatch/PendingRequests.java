package app.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests still running, by name, so that a second ask for the same name can share the first one.
 */
public class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
