/*
 * Toggles select-all for an AllFileFragment. If fewer paths are selected than the adapter's file
 * count, every item that is not a back entry is selected; otherwise the selection is emptied. The
 * icon, the title and the adapter then show the result.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import model.FileItem;

public final class SelectAllClickListener implements View.OnClickListener {

    public final AllFileFragment fragment;

    public SelectAllClickListener(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AllFileFragment host = this.fragment;
        boolean selectAll = true;
        if (host.selectedPaths.size() < host.adapter.getFileCount()) {
            host.selectedPaths.clear();
            for (FileItem fileItem : host.adapter.items) {
                if (!fileItem.isBack) {
                    host.selectedPaths.add(fileItem.path);
                }
            }
        } else {
            selectAll = false;
            host.selectedPaths.clear();
        }
        host.updateSelectAllIcon(selectAll);
        // For example, with 3 of 10 selected, one click shows "10/10" and the next shows "0/10".
        host.mToolbar.setTitle(host.selectedPaths.size() + "/" + host.adapter.getFileCount());
        host.adapter.refreshSelection();
    }
}
