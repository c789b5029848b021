/*
 * Row holder over a LinearBinding whose root must be a LinearLayout, or the cast fails. It keeps
 * the binding and attaches the click action through bindAction when built.
 */
package app.selfie;

import android.widget.LinearLayout;

import recycler.BaseViewHolder;
import app.ui.handlers.ActionFunction;
import app.ui.util.ViewExtensionsJavaKt;
import app.viewbinding.LinearBinding;

public final class LinearViewHolder extends BaseViewHolder {

    public final LinearBinding binding;

    public LinearViewHolder(LinearBinding viewBinding, ActionFunction itemClickListener) {
        super((LinearLayout) viewBinding.getRoot());

        binding = viewBinding;

        ViewExtensionsJavaKt.bindAction(this, itemClickListener);
    }
}
