package utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Rows are dragged up and down (long press); each step is reported to the list. No swiping. */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    /** What this callback asks of the list whose rows are dragged. */
    public interface Listener {
        /** The row at from was dragged to to. */
        void onRowMoved(int from, int to);
    }

    public final Listener listener;

    public ItemMoveCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        listener.onRowMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
