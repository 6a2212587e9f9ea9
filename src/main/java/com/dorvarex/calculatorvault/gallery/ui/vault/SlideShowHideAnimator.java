/*
 * Animation callback that hides the slideshow toolbar with GONE when called, only if built with
 * hide true; otherwise it does nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class SlideShowHideAnimator implements YoYo.AnimatorCallback {

    public final SlideShowFragment fragment;
    public final boolean hide;

      public SlideShowHideAnimator(SlideShowFragment fragment, boolean hide) {

        this.fragment = fragment;
        this.hide = hide;
    }

    @Override
    public final void call(Animator animator) {
        if (this.hide) {
            fragment.mToolbar.setVisibility(View.GONE);
            return;
        }

    }
}
