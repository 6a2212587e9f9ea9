/*
 * Binds the progress bar, empty-state text and list of the intruder selfie layout into
 * IntruderSelfieFragment's fields, with no click listeners. Each lookup throws
 * IllegalStateException if its id is missing, and the cast throws if the view has a different
 * type.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;

public class IntruderSelfieFragment_ViewBinding implements Unbinder {
    public IntruderSelfieFragment_ViewBinding(IntruderSelfieFragment intruderSelfieFragment, View view) {
        intruderSelfieFragment.prgLoading = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
        intruderSelfieFragment.tvNoData = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        intruderSelfieFragment.rcvData = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
