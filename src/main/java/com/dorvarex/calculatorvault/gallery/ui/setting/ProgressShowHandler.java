package com.dorvarex.calculatorvault.gallery.ui.setting;

public final class ProgressShowHandler implements Z7.b_2 {

    public final IntruderSelfieFragment fragment;

    public ProgressShowHandler(IntruderSelfieFragment intruderSelfieFragment) {
        this.fragment = intruderSelfieFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is unused; subscribing only makes the spinner visible (0 is View.VISIBLE).
        X7.b_2 disposable = (X7.b_2) obj;
        this.fragment.prgLoading.setVisibility(0);
    }
}
