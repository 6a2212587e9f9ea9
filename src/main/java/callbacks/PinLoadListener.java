package callbacks;

import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorvarex.calculatorvault.gallery.ui.setting.ChangeUnlockPinFragment;
import com.dorvarex.calculatorvault.gallery.ui.setting.adapter.SelfieAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderSortAdapter;

import java.io.File;

import entity.CalculationResult;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind 2: keeps the loaded PIN for the change-PIN check; kind 3: shows a tapped intruder photo in full;
 * kind 5: the sort-folder screen behind a folder drag (FolderSortTouchListener reads fragment).
 */
public final class PinLoadListener implements Consumer, SelfieAdapter.OnItemClickListener, FolderSortAdapter.Callback {
    public final Fragment fragment;
    public final int kind;

    public PinLoadListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        ((ChangeUnlockPinFragment) fragment).storedPin = (CalculationResult) o;
    }

    @Override
    public void onItemClick(File file) {
        ImageView image = new ImageView(fragment.requireContext());
        image.setImageURI(Uri.fromFile(file));
        new AlertDialog.Builder(fragment.requireContext()).setView(image).show();
    }
}
