package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.SetCoverFragment;

/** Marks that the user, not the screen, is turning the default-cover switch. */
public final class CoverSwitchTouchListener implements View.OnTouchListener {
    public final SetCoverFragment fragment;

    public CoverSwitchTouchListener(SetCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.coverSelected = true;
        return false;
    }
}
