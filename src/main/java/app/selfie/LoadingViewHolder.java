/*
 * Loading-row holder over a KeypadBinding whose root must be a FrameLayout; all view setup runs
 * once at construction.
 */
package app.selfie;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import recycler.BaseViewHolder;
import app.event.EventTheme;
import app.viewbinding.KeypadBinding;

public final class LoadingViewHolder extends BaseViewHolder {

    public final KeypadBinding binding;

    public LoadingViewHolder(KeypadBinding viewBinding) {
        super((FrameLayout) viewBinding.root);

        binding = viewBinding;

        ((FrameLayout) binding.getQuantityView()).getLayoutTransition().setAnimateParentHierarchy(false);

        ((ProgressBar) binding.getPriceText()).setIndeterminateTintList(EventTheme.getPrimaryColorStateList());
    }
}
