// Stand-in for Firebase datatransport's TransportContext (Firebase, not in the build): a destination and
// the priority of its uploads.
package transportruntime;

import datatransport.Priority;

public final class TransportContext {
    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(priority);
    }
}
