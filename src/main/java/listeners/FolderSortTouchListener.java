/*
 * Touch handler on the folder sort list that saves the folder order when a gesture ends. On
 * ACTION_UP, and only if the adapter's orderChanged flag is set, it runs SortOrderTask over the
 * folders list on the io scheduler, delivers the result to SortOrderObserver on the main thread,
 * and clears the flag. It returns false in every case, so touches still reach the view's own
 * handling.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.SortFolderFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderSortAdapter;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import handlers.SortOrderObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import callbacks.PinLoadListener;
import storage.SortOrderTask;

public final class FolderSortTouchListener implements View.OnTouchListener {
  public final FolderSortAdapter adapter;
  public final FolderSortAdapter.Callback callback;
  public final List folders;

  public FolderSortTouchListener(FolderSortAdapter folderSortAdapter, PinLoadListener pinLoadListener, List list) {
    this.adapter = folderSortAdapter;
    this.callback = pinLoadListener;
    this.folders = list;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    FolderSortAdapter folderSortAdapter = this.adapter;
    // 1 is MotionEvent.ACTION_UP
    if (motionEvent.getAction() != 1) {
      return false;
    }
    // Without a reorder since the last save, nothing is written.
    if (!folderSortAdapter.orderChanged) {
      return false;
    }

    List list = this.folders;
    ((SortFolderFragment) ((PinLoadListener) this.callback).fragment).getContext();

    // fromCallable defers SortOrderTask until subscription, so it runs on the io thread.
    Single.fromCallable(
            new SortOrderTask(list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SortOrderObserver());

    // The flag is cleared right after subscribing rather than when the save finishes, so the next
    // release saves only after another reorder.
    folderSortAdapter.orderChanged = Boolean.FALSE;
    return false;
  }
}
