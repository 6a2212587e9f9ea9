/*
 * The holder's constructor looks up the RadioButton with id rd in the row view through
 * ButterKnifeUtils; unbind has no body.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.dorvarex.calculatorvault.gallery.R;

public class SortAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public SortAdapter$ListViewHolder_ViewBinding(SortAdapter$ListViewHolder listViewHolder, View view) {
        RadioButton rd = ButterKnifeUtils.findRequiredViewAsType(view, R.id.rd, "field 'rd'", RadioButton.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
