// Stand-in for Firebase datatransport's synchronization guard (Firebase, not in the build): only the work type it runs.
package app.sync;

public interface Guard {
    /** Work run under the guard. */
    interface Block {
        Object execute();
    }
}
