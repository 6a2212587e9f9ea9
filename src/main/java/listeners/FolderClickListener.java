/*
 * Click handler that hands its fixed Folder to the FolderAdapter's listener through onFolderClick.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;

public final class FolderClickListener implements View.OnClickListener {
  public final FolderAdapter adapter;
  public final Folder folder;

  public FolderClickListener(FolderAdapter folderAdapter, Folder folder) {
    this.adapter = folderAdapter;
    this.folder = folder;
  }

  /**
   * The adapter's listener opens the edit dialog for the folder.
   */
  @Override
  public final void onClick(View view) {
    // The listener field is read on every click and is not null-checked here.
    adapter.listener.onFolderClick(this.folder);
  }
}
