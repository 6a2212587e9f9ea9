/*
 * Shows the intruder-selfie fragment's loading indicator when run as an RxJava Consumer.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

public final class ProgressShowHandler implements io.reactivex.rxjava3.functions.Consumer {

    public final IntruderSelfieFragment fragment;

    public ProgressShowHandler(IntruderSelfieFragment intruderSelfieFragment) {
        this.fragment = intruderSelfieFragment;
    }

    @Override
    public final void accept(Object obj) {
        // 0 is View.VISIBLE, and the emitted value is ignored.
        this.fragment.prgLoading.setVisibility(0);
    }
}
