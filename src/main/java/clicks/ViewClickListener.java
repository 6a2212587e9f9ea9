package clicks;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

/** Kind 3: the slideshow toolbar's back arrow goes back to the folder. */
public final class ViewClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public ViewClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
