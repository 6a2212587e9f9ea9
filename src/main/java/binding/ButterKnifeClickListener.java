package binding;

import butterknife.internal.DebouncingOnClickListener;

/** The click forwarders of the hand-written view bindings: ButterKnife's debouncing listener. */
public abstract class ButterKnifeClickListener extends DebouncingOnClickListener {
}
