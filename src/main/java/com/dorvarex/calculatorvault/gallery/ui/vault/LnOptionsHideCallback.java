/*
 * Animation callback that sets the fragment's lnOptions view to GONE when called, but only if it
 * was built with show false; with show true it does nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class LnOptionsHideCallback implements YoYo.AnimatorCallback {

    public final DetailVaultFragment fragment;
    public final boolean show;

    public LnOptionsHideCallback(DetailVaultFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public final void call(Animator animator) {
        if (!this.show) {
            this.fragment.lnOptions.setVisibility(View.GONE);
        }
    }
}
