/*
 * Long press on an AllFileAdapter row that turns on selection mode and then selects the pressed
 * item. It returns true in every case, consuming the press, but acts only when a listener exists,
 * selection mode is off, and the item is selectable and not yet selected. Selection mode is set at
 * once; SelectItemRunnable is posted 300 ms later.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.AllFileAdapter;

import handlers.SelectItemRunnable;
import model.FileItem;

public final class AllFileLongClickListener implements android.view.View.OnLongClickListener {
  public final AllFileAdapter.ViewHolder viewHolder;
  public final FileItem item;

  public AllFileLongClickListener(AllFileAdapter.ViewHolder viewHolder, FileItem fileItem) {
    this.viewHolder = viewHolder;
    this.item = fileItem;
  }

  @Override
  public final boolean onLongClick(View view) {
    AllFileAdapter.ViewHolder viewHolder = this.viewHolder;
    AllFileAdapter.Callback callback = viewHolder.adapter.listener;
    if (callback == null)
      return true;
    // The position is captured now, before the delay, and handed to the runnable.
    int position = viewHolder.getAdapterPosition();
    AllFileFragment.FileCallback callback2 = (AllFileFragment.FileCallback) callback;
    AllFileFragment allFileFragment = callback2.fragment;
    // selectionMode must hold a non-null value, since it is unboxed here.
    if (allFileFragment.viewModel.selectionMode.getValue().booleanValue() ||
            !item.selectable) {
      return true;
    }
    if (item.selected) {
      return true;
    }
    allFileFragment.viewModel.selectionMode.setValue(Boolean.TRUE);
    // The no-argument Handler posts to the calling thread's looper, which is the main thread
    // inside a view callback.
    new Handler().postDelayed(
            new SelectItemRunnable(callback2, item, position),
            300
    );
    return true;
  }
}
