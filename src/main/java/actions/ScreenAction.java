/*
 * Serves two callers, chosen by constructor. An RxJava Action for SetRecoveryQuestionActivity, and
 * a DialogProgress result listener for RecycleBinFragment. Each constructor leaves the other
 * target null, and kind is stored but never read.
 */
package actions;

import android.content.Intent;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.SetRecoveryQuestionActivity;

import io.reactivex.rxjava3.functions.Action;
import listener.NoteNavigationClickListener;

/**
 * Kind 4: the recovery question is stored; the vault opens.
 * Kind 3: a recycle-bin batch (restore, delete) is over; the list is read again and selection mode ends.
 */
public final class ScreenAction implements Action, DialogProgress.OnResultListener {
    public final SetRecoveryQuestionActivity activity;
    public final RecycleBinFragment fragment;
    public final int kind;

    public ScreenAction(SetRecoveryQuestionActivity activity, int kind) {
        this.activity = activity;
        this.fragment = null;
        this.kind = kind;
    }

    public ScreenAction(RecycleBinFragment fragment, int kind) {
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Valid only for an instance built with the activity constructor, since activity is null
        // otherwise.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onDialogResult(boolean done) {
        // Runs whatever the dialog result, even when done is false. The trash list is reloaded
        // first, then NoteNavigationClickListener with kind 2 is run with a null view.
        fragment.viewModel.loadTrashFiles();
        new NoteNavigationClickListener(fragment, 2).onClick(null);
    }
}
