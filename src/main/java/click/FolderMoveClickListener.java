package click;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileMoveAdapter;

/** Kind 1: a tap on a move target row makes it the only chosen folder. */
public final class FolderMoveClickListener implements View.OnClickListener {
    public final int kind;
    public final FileMoveAdapter adapter;
    public final String name;

    public FolderMoveClickListener(int kind, FileMoveAdapter adapter, String name) {
        this.kind = kind;
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedItems.clear();
        adapter.selectedItems.add(name);
        adapter.notifyDataSetChanged();
    }
}
