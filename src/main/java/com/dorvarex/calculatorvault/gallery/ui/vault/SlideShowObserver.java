/*
 * Acts as both a slider click callback and a LiveData observer for different hosts. A slider tap
 * on a SlideShowFragment stops autoplay when the toolbar is hidden and otherwise does nothing. As
 * an observer, type 0 takes a folder list and sets a new GalleryAdapter on an AddGalleryFragment's
 * gallery list. Any other type, including the 2 the slide show passes, reads the value as a
 * Boolean loading flag for a DetailVaultFragment.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import actions.GalleryClickListener;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.GalleryAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.SlideImageAdapter;

import java.util.List;

public final class SlideShowObserver implements Observer, SlideImageAdapter.SlideClickCallback {

    public final BaseFragment host;
    public final int type;

    public SlideShowObserver(BaseFragment fragment, int type) {
        super();
        this.type = type;
        this.host = fragment;
    }

    @Override
    public void onSliderClick() {
        SlideShowFragment slideShow = (SlideShowFragment) host;
        if (!slideShow.mToolbar.isShown()) {
            slideShow.setAutoPlay(false);
        }

    }


    @Override
    public void onChanged(Object o) {


        switch (type) {

            case 0:
                List album = (List) o;

                AddGalleryFragment fragment = (AddGalleryFragment) host;
                Context context = fragment.getContext();
                GalleryClickListener listener = new GalleryClickListener(fragment);
                GalleryAdapter galleryAdapter = new GalleryAdapter();
                galleryAdapter.context = context;
                galleryAdapter.folders = album;
                galleryAdapter.listener = listener;
                fragment.rcvGallery.setAdapter(galleryAdapter);
                return;



            default:
                Boolean aBoolean = (Boolean) o;
                // The loading view may be null, in which case the flag is ignored.
                if (((DetailVaultFragment) host).loading != null) {
                    ((DetailVaultFragment) host).loading.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                }
        }
    }
}
