/*
 * Hides the intruder-selfie fragment's loading indicator when run as an RxJava Action.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

public final class ProgressHideHandler implements io.reactivex.rxjava3.functions.Action {

    public final IntruderSelfieFragment fragment;

    public ProgressHideHandler(IntruderSelfieFragment intruderSelfieFragment) {
        this.fragment = intruderSelfieFragment;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the bar also gives up its layout space.
        this.fragment.prgLoading.setVisibility(8);
    }
}
