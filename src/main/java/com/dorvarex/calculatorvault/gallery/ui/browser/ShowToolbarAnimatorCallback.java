/*
 * A YoYo animator callback that sets llToolbar to VISIBLE only when hidden is false. Given the
 * same flag, it and HideToolbarAnimatorCallback never both act: true hides the view, and false
 * shows it.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowToolbarAnimatorCallback implements YoYo.AnimatorCallback {
  public final BrowserDetailsFragment fragment;

  public final boolean hidden;

  public ShowToolbarAnimatorCallback(BrowserDetailsFragment fragment, boolean hidden) {
    this.fragment = fragment;
    this.hidden = hidden;
  }

  @Override
  public final void call(Animator animator) {
    if (!hidden) fragment.llToolbar.setVisibility(View.VISIBLE);
  }
}
