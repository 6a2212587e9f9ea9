/*
 * Click handler that puts a NoteFragment into selection mode: it shows the selection toolbar and
 * zooms the delete button in over 300 ms.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class DeleteModeClickListener implements View.OnClickListener {

    public final NoteFragment fragment;

    public DeleteModeClickListener(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

    @Override
    public final void onClick(View view) {
        NoteFragment noteFragment = this.fragment;
        // While the search view is showing, the click is dropped and selection mode is not
        // entered.
        if (noteFragment.mSearchViewComponent.isShown()) {
            return;
        }
        noteFragment.setToolbarVisible(true);
        YoYo.with(Techniques.ZoomIn).duration(300L).onEnd(new ShowDeleteButtonAnimatorCallback(noteFragment)).playOn(noteFragment.getmFloatButtonDelete);
    }
}
