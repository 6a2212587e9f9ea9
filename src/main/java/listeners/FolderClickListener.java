package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.VaultHost;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;

public final class FolderClickListener implements View.OnClickListener {
  public final FolderAdapter adapter;
  public final Folder folder;

  public FolderClickListener(FolderAdapter folderAdapter, Folder folder) {
    this.adapter = folderAdapter;
    this.folder = folder;
  }

  /**
   * The cast requires the adapter listener to be a VaultHost. Otherwise it throws
   * ClassCastException.
   */
  @Override
  public final void onClick(View view) {
    ((VaultHost) adapter.listener).onFolderClick(this.folder);
  }
}
