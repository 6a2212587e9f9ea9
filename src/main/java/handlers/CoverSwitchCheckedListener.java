package handlers;

import android.widget.CompoundButton;

import com.dorvarex.calculatorvault.gallery.ui.vault.SetCoverFragment;

import utils.FileUtils;

/**
 * The user turned the default-cover switch on: the folder's own cover is dropped ("") and the first file is
 * shown chosen. Switch changes made by the screen itself are ignored.
 */
public final class CoverSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SetCoverFragment fragment;

    public CoverSwitchCheckedListener(SetCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!fragment.coverSelected) {
            return;
        }
        fragment.coverSelected = false;
        if (checked) {
            FileUtils.setCover(fragment.sharedViewModel.selectedFolder.name, "");
            if (!fragment.fileAdapter.items.isEmpty()) {
                fragment.fileAdapter.toggleSelection((app.model.MediaItem) fragment.fileAdapter.items.get(0), 0);
            }
        }
    }
}
