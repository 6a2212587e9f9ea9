package listeners;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

/** Kind 7: once the picked files are moved, the import screen goes back to the folder. */
public final class ToolbarAction implements DialogProgress.OnResultListener {
    public final BaseFragment fragment;
    public final int kind;

    public ToolbarAction(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(boolean done) {
        if (done) {
            fragment.goBack();
        }
    }
}
