/*
 * A YoYo animator callback that sets the fragment's llControl to GONE when invoked, but only if it
 * was built with hidden true. With hidden false it leaves the view as it is.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class HideControlAnimatorCallback implements YoYo.AnimatorCallback {
  public final BrowserDetailsFragment fragment;

  public final boolean hidden;

  public HideControlAnimatorCallback(BrowserDetailsFragment fragment, boolean hidden) {
    this.fragment = fragment;
    this.hidden = hidden;
  }

  @Override
  public final void call(Animator animator) {
    if (hidden) fragment.llControl.setVisibility(View.GONE);
  }
}
