/*
 * Holds a favourite-item binding for a recycler row: the binding's root becomes the holder view, a
 * click action is attached to the holder, and the favourite indicator takes the theme's secondary
 * tint.
 */
package app.coroutines;

import app.ui.binding.FavouriteItemBinding;

import recycler.BaseViewHolder;

import app.ui.handlers.ActionFunction;
import app.ui.util.ViewExtensionsJavaKt;
import app.event.EventTheme;

public final class BindingViewHolder extends BaseViewHolder {
    public final FavouriteItemBinding binding;

    public BindingViewHolder(FavouriteItemBinding binding, ActionFunction function) {
        super(binding.root);
        this.binding = binding;
        ViewExtensionsJavaKt.setClickAction(this, function);
        binding.viewFavouriteIndicator.setBackgroundTintList(EventTheme.getSecondaryColorStateList());
    }
}
