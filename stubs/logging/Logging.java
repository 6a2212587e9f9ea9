// Stand-in for Firebase datatransport's Logging (Firebase, not in the build): its log tags.
package logging;

public final class Logging {
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
