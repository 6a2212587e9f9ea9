package app.emission;

/** Where a Callback's work delivers its result. */
public final class Source {
    public interface Emitter {
        void emit(Object value);
    }
}
