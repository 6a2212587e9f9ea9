/*
 * Runs when the delete button's zoom-out ends, which setToolbarVisible(false) starts, and only
 * then changes that button's visibility, so the change waits for the animation.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;

public final class HideDeleteButtonCallback implements YoYo.AnimatorCallback {

    public final NoteFragment fragment;

    public HideDeleteButtonCallback(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

    @Override
    public final void call(Animator animator) {
        this.fragment.getmFloatButtonDelete.setVisibility(8);
    }
}
