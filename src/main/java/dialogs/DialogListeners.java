package dialogs;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;

/** Kind 6: the end of a slideshow batch (recycle bin, unhide); the slide left the viewer already, nothing is left to do. */
public final class DialogListeners implements DialogProgress.OnResultListener {
    public final int kind;

    public DialogListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialogResult(boolean done) {
    }
}
