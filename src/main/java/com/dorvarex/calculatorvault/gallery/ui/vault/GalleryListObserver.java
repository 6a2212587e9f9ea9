/*
 * Observes LiveData for two screens, chosen by the type given at construction. Type 0 treats the
 * value as a list of media items and gives ListGalleryFragment a new gallery adapter. Any other
 * type treats the value as a list of folders and builds SortFolderFragment's drag-sortable folder
 * list. The value is cast without checks, so the type must match both the fragment class and what
 * the LiveData emits, or a ClassCastException is thrown. Each change builds a new adapter rather
 * than updating the existing one.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderSortAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

import java.util.List;

import callbacks.PinLoadListener;
import listeners.GalleryItemClickListener;
import app.model.MediaItem;
import listeners.FolderSortTouchListener;
import utils.ItemMoveCallback;

public final class GalleryListObserver implements Observer {

    public final BaseFragment fragment;
    public final int type;

    public GalleryListObserver(BaseFragment fragment, int type) {
        this.type=type;
        this.fragment=fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (type){
            case 0:
                List<MediaItem> imageList = (List<MediaItem>) value;
                ListGalleryFragment listGalleryFragment= (ListGalleryFragment) fragment;
                // The last argument, 0, sets the adapter's mode; GalleryObserver builds the same
                // adapter with 1.
                listGalleryFragment.galleryAdapter = new ItemGalleryAdapter(listGalleryFragment.getContext(), imageList, new GalleryItemClickListener(listGalleryFragment), 0);
                listGalleryFragment.rcv.setAdapter(listGalleryFragment.galleryAdapter);
            break;
            default:
                SortFolderFragment sortFolderFragment= (SortFolderFragment) fragment;
                final List<Folder> albums = (List<Folder>) value;
                Context dragContext = sortFolderFragment.getContext();
                View rcv = sortFolderFragment.rcvFolder;
                PinLoadListener action = new PinLoadListener(sortFolderFragment,5);
               final FolderSortAdapter adapter = new FolderSortAdapter();
               // Every new adapter starts with orderChanged false. The adapter and the touch
               // listener below both hold the same albums list instance.
               adapter.orderChanged = false;
               adapter.context = dragContext;
               adapter.folders = albums;
                rcv.setOnTouchListener(new FolderSortTouchListener(adapter,action,albums));
                sortFolderFragment.folderAdapter = adapter;
                sortFolderFragment.rcvFolder.setLayoutManager(new LinearLayoutManager(sortFolderFragment.getContext()));
                sortFolderFragment.rcvFolder.setAdapter(sortFolderFragment.folderAdapter);
                // Drag-and-drop reordering of the folder list
                ItemTouchHelper sh = new ItemTouchHelper(new ItemMoveCallback(sortFolderFragment.folderAdapter));
                sh.attachToRecyclerView(sortFolderFragment.rcvFolder);
        }
    }
}
