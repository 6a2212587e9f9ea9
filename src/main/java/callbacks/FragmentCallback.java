package callbacks;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

/** Kind 4: back on the slideshow; while it plays, back only stops it. */
public final class FragmentCallback implements BackPressHandler {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean canGoBack() {
        return fragment.onBackPressed();
    }
}
