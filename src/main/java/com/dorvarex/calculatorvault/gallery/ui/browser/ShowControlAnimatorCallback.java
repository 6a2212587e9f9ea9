/*
 * A YoYo animator callback that sets llControl to VISIBLE only when hidden is false. Given the
 * same flag, it and HideControlAnimatorCallback never both act: true hides the view, and false
 * shows it.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowControlAnimatorCallback implements YoYo.AnimatorCallback {
  public final BrowserDetailsFragment fragment;

  public final boolean hidden;

  public ShowControlAnimatorCallback(BrowserDetailsFragment fragment, boolean hidden) {
    this.fragment = fragment;
    this.hidden = hidden;
  }

  @Override
  public final void call(Animator animator) {
    if (!hidden) fragment.llControl.setVisibility(View.VISIBLE);
  }
}
