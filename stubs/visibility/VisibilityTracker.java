// Stand-in for an ad SDK's impression visibility tracker (ad SDK, not in the build): only the flag its runnable clears.
package visibility;

public class VisibilityTracker {
    public boolean isCheckScheduled;

}
