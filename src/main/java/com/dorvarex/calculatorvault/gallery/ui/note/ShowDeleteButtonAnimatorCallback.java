/*
 * Shows the fragment's delete floating button when the YoYo animation it was registered on calls
 * back. The animator argument is ignored, so any animation can drive it.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowDeleteButtonAnimatorCallback implements YoYo.AnimatorCallback {
    public final NoteFragment fragment;

    public ShowDeleteButtonAnimatorCallback(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Animator animator) {
        this.fragment.getmFloatButtonDelete.setVisibility(View.VISIBLE);
    }
}
