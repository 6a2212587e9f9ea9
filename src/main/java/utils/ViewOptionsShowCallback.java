package utils;

/** What ItemMoveCallback asks of the list whose rows are dragged. */
public final class ViewOptionsShowCallback {
    public interface Listener {
        /** The row at from was dragged to to. */
        void onRowMoved(int from, int to);
    }
}
