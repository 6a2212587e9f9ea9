package com.dorvarex.calculatorvault.gallery.ui.setting;

public final class ProgressHideHandler implements Z7.a_2 {

    public final IntruderSelfieFragment fragment;

    public ProgressHideHandler(IntruderSelfieFragment intruderSelfieFragment) {
        this.fragment = intruderSelfieFragment;
    }

    @Override
    public final void run() {
        this.fragment.prgLoading.setVisibility(8);
    }
}
