/*
 * Makes the delete floating button visible when YoYo invokes this callback. It reaches the
 * fragment through the click handler it was given rather than holding the fragment itself, and it
 * ignores the animator.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowDeleteButtonFromHolderCallback implements YoYo.AnimatorCallback {
    public final NoteFragment.NoteClickHandler holder;

    public ShowDeleteButtonFromHolderCallback(NoteFragment.NoteClickHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Animator animator) {
        this.holder.fragment.getmFloatButtonDelete.setVisibility(View.VISIBLE);
    }
}
