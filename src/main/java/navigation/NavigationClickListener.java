package navigation;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

/** Kind 2: the all-files browser's selection bar arrow does what back does (it leaves selection mode). */
public final class NavigationClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public NavigationClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
