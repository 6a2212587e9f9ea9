/*
 * Binds AllFileFragment's views by id and routes clicks on the move view to its click method.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;
import butterknife.Unbinder;

public class AllFileFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the clicked view, although unbind does not clear its listener.
     */
    public final View clickTarget;

    public AllFileFragment_ViewBinding(AllFileFragment fragment, View view) {
        fragment.rcvFile = ButterKnifeUtils.findRequiredViewAsType(view, 2131362684, "field 'rcvFile'", RecyclerView.class);
        fragment.mToolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362885, "field 'mToolbar'"), 2131362885, "field 'mToolbar'", Toolbar.class);
        // This id is the one AllFileFragment.click checks before moving files.
        View target = ButterKnifeUtils.findRequiredView(view, 2131362067, "method 'click'");
        clickTarget = target;
        target.setOnClickListener(new ClickActionListener(fragment));
    }

    @Override
    public void unbind() {
    }
}
