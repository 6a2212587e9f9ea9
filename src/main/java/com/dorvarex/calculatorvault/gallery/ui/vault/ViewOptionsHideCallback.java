/*
 * Animation callback that sets the fragment's viewOptions view to GONE when called, but only if it
 * was built with show false; with show true it does nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ViewOptionsHideCallback implements YoYo.AnimatorCallback {

    public final DetailVaultFragment fragment;
    public final boolean show;

    public ViewOptionsHideCallback(DetailVaultFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public final void call(Animator animator) {
        if (!this.show) {
            this.fragment.viewOptions.setVisibility(View.GONE);
        }
    }
}
