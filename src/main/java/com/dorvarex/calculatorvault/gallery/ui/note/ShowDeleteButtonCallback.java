/*
 * Makes the fragment's delete floating button visible once YoYo invokes this callback. It does the
 * same as the other show-delete callbacks and ignores the animator passed in.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowDeleteButtonCallback implements YoYo.AnimatorCallback {
    public final NoteFragment fragment;

    public ShowDeleteButtonCallback(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Animator animator) {
        this.fragment.getmFloatButtonDelete.setVisibility(View.VISIBLE);
    }
}
