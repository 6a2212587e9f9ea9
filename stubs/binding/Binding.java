// Stand-in for Play Core's internal provider interface (app-store SDK, not in the build).
package binding;

public interface Binding {
    Object provide();
}
