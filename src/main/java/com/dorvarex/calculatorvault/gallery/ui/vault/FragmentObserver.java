/*
 * Reacts to LiveData updates for several fragments, using the type given at construction to decide
 * how to read the value and which host class to cast to. Type 0 takes a folder list and installs a
 * fresh GalleryAdapter on an AddGalleryFragment. Type 1 takes media items for a
 * DetailVaultFragment, counts them by kind and refills its FileAdapter. Type 2 refills a
 * SetCoverFragment's adapter and marks the current cover, and any other type treats the value as a
 * Boolean loading flag for a VaultFragment. The host must be of the class its type expects, or the
 * cast throws.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import actions.GalleryClickListener;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.GalleryAdapter;
import app.model.MediaItem;
import utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public final class FragmentObserver implements Observer {

    public final int type;
    public final BaseFragment host;

    public FragmentObserver(BaseFragment mainFile, int type) {
        super();
        this.type = type;
        this.host = mainFile;
    }

    @Override
    public final void onChanged(Object o) {

        switch (type) {

            case 0:

                List list = (List) o;

                AddGalleryFragment fragment = (AddGalleryFragment) host;
                Context context = fragment.getContext();
                GalleryClickListener listener = new GalleryClickListener(fragment);
                GalleryAdapter galleryAdapter = new GalleryAdapter();
                galleryAdapter.context = context;
                galleryAdapter.folders = list;
                galleryAdapter.listener = listener;
                fragment.rcvGallery.setAdapter(galleryAdapter);
                return;

            case 1:
                List<MediaItem> arrayList = (List<MediaItem>) o;
                DetailVaultFragment fragment_d = (DetailVaultFragment) host;
                fragment_d.fileItems = arrayList;
                // Each item lands in exactly one bucket: image is tested before video, and
                // anything that is neither counts as other. Five images, two videos and one
                // document give 5, 2 and 1, which fill the three arguments of the count string.
                int imageCount = 0, videoCount = 0, otherCount = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isImage()) {
                        imageCount++;
                    } else if (arrayList.get(i).isVideo()) {
                        videoCount++;
                    }else otherCount++;
                }
                fragment_d.tvCount.setText(fragment_d.getResources().getString(2131951813, imageCount + "", videoCount + "",otherCount+""));
                FileAdapter folderAdapter = fragment_d.fileAdapter;
                // The adapter's list may not exist yet, so it is created first. It is then cleared
                // and refilled in place, keeping the list object the adapter already holds before
                // notifying it.
                if (folderAdapter.items == null) {
                    folderAdapter.items = new ArrayList<>();
                }
                folderAdapter.items.clear();
                folderAdapter.items.addAll(arrayList);
                folderAdapter.notifyDataSetChanged();
                return;

            case 2:
                List<MediaItem> list2 = (List<MediaItem>) o;
                SetCoverFragment setCoverFragment = (SetCoverFragment) host;
                setCoverFragment.selectedItems.clear();
                setCoverFragment.selectedItems.addAll(list2);
                FileAdapter folderAdapter4 = setCoverFragment.fileAdapter;
                if (folderAdapter4.items == null) {
                    folderAdapter4.items = new ArrayList<>();
                }
                folderAdapter4.items.clear();
                folderAdapter4.items.addAll(setCoverFragment.selectedItems);
                folderAdapter4.notifyDataSetChanged();
                // An empty list stops here, leaving the switch and the selection untouched.
                if (list2.isEmpty()) {
                    return;
                }
                // The switch starts on and toggleSelection is called for the first item. The loop
                // below then turns the switch off and toggles whichever item's path equals the
                // folder's stored cover.
                setCoverFragment.swCheck.setChecked(true);
                setCoverFragment.fileAdapter.toggleSelection(setCoverFragment.selectedItems.get(0),0);

                    for (int i = 0; i < setCoverFragment.selectedItems.size();i++) {
                        if (FileUtils.getCover(setCoverFragment.sharedViewModel.selectedFolder.name).equals(setCoverFragment.selectedItems.get(i).path)) {
                            setCoverFragment.swCheck.setChecked(false);
                            setCoverFragment.fileAdapter.toggleSelection(
                                    setCoverFragment.selectedItems.get(i), i);
                        }

                    }
                return;

            default:
                Boolean bool = (Boolean) o;
                VaultFragment vaultFragment = (VaultFragment) host;
                // The loading view may be null, in which case the flag is ignored; true shows the
                // view and false hides it with GONE.
                if (vaultFragment.loading != null) {
                    vaultFragment.loading.setVisibility(bool ? View.VISIBLE : View.GONE);
                }
        }
    }
}
