package callbacks;

import android.widget.Toast;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.setting.ChangeUnlockPinFragment;

import io.reactivex.rxjava3.functions.Action;

/** kind 1: the new PIN is stored; says so and goes back to the safe settings. */
public final class PinChangeResultListener implements Action {
    public final ChangeUnlockPinFragment fragment;
    public final int kind;

    public PinChangeResultListener(ChangeUnlockPinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.requireContext(), R.string.pin_changed, Toast.LENGTH_SHORT).show();
        fragment.goBack();
    }
}
