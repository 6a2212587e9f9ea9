/*
 * Animation callback that sets the fragment's lnOptions view to VISIBLE when called, but only if
 * it was built with show true; with show false it leaves the view unchanged.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class LnOptionsShowCallback implements YoYo.AnimatorCallback {

    public final DetailVaultFragment fragment;
    public final boolean show;

    public LnOptionsShowCallback(DetailVaultFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public final void call(Animator animator) {
        if (this.show) {
            this.fragment.lnOptions.setVisibility(View.VISIBLE);
        }
    }
}
