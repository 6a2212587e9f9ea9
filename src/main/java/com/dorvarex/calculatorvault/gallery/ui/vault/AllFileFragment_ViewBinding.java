package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class AllFileFragment_ViewBinding implements Unbinder {
    public final View clickTarget;

    public AllFileFragment_ViewBinding(AllFileFragment fragment, View view) {
        fragment.rcvFile = f1.b_2.c(view, 2131362684, "field 'rcvFile'", RecyclerView.class);
        fragment.mToolbar = f1.b_2.a(f1.b_2.b(view, 2131362885, "field 'mToolbar'"), 2131362885, "field 'mToolbar'", Toolbar.class);
        // Clicks on the encrypt view go to fragment.click. The view is also kept in clickTarget.
        View target = f1.b_2.b(view, 2131362067, "method 'click'");
        clickTarget = target;
        target.setOnClickListener(new ClickActionListener(fragment));
    }
}
