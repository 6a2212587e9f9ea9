package callbacks;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

/** Kind 9: once the gallery files are moved, the album screens close and the folder shows again. */
public final class ProgressDialogCallback implements DialogProgress.OnResultListener {
    public final BaseFragment fragment;
    public final int kind;

    public ProgressDialogCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(boolean done) {
        if (done) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .popBackStack(com.dorvarex.calculatorvault.gallery.R.id.itemGalleryFragment, false);
        }
    }
}
