package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class AddGalleryFragment_ViewBinding implements Unbinder {
    public AddGalleryFragment_ViewBinding(AddGalleryFragment fragment, View view) {
        // Bound once at construction. Both view ids must exist in the layout given to this
        // binding.
        fragment.rcvGallery = f1.b_2.c(view, 2131362689, "field 'rcvGallery'", RecyclerView.class);
        fragment.loading = f1.b_2.a(f1.b_2.b(view, 2131362477, "field 'loading'"), 2131362477, "field 'loading'", FrameLayout.class);
    }
}
