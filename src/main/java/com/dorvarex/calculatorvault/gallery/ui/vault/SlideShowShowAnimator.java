/*
 * Animation callback that makes the slideshow toolbar VISIBLE when called, only if built with hide
 * false; with hide true it does nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class SlideShowShowAnimator implements YoYo.AnimatorCallback {
    public SlideShowShowAnimator(SlideShowFragment fragment, boolean hide) {

        this.fragment = fragment;
        this.hide = hide;
    }

    public final SlideShowFragment fragment;
    public final boolean hide;

      @Override
      public final void call(Animator animator) {
        if (!this.hide) {
            fragment.mToolbar.setVisibility(View.VISIBLE);

            return;
        }

    }

}
