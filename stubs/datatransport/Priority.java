// Stand-in for Firebase datatransport's Priority (Firebase, not in the build): only the level the code names.
package datatransport;

public enum Priority {
    HIGHEST
}
