/*
 * Looks up AddGalleryFragment's bound views by id in the inflated layout and assigns them to its
 * fields.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;
import butterknife.Unbinder;

public class AddGalleryFragment_ViewBinding implements Unbinder {
    public AddGalleryFragment_ViewBinding(AddGalleryFragment fragment, View view) {
        fragment.rcvGallery = ButterKnifeUtils.findRequiredViewAsType(view, 2131362689, "field 'rcvGallery'", RecyclerView.class);
        // findRequiredView followed by castView gives the same result as findRequiredViewAsType in
        // the line above.
        fragment.loading = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362477, "field 'loading'"), 2131362477, "field 'loading'", FrameLayout.class);
    }

    /**
     * Nothing is cleared here, so the fragment keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
