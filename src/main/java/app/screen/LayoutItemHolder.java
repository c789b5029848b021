/*
 * A view holder for a keypad binding and its settings callback. At construction it stops the
 * container's layout transition from also animating the parent layouts.
 */
package app.screen;

import android.widget.LinearLayout;

import app.viewbinding.KeypadBinding;

import adapters.SettingsCallback;

import recycler.BaseViewHolder;

public final class LayoutItemHolder extends BaseViewHolder {
    public final KeypadBinding binding;
    public final SettingsCallback callback;

    public LayoutItemHolder(KeypadBinding binding, SettingsCallback callback) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.callback = callback;
        ((LinearLayout) binding.container).getLayoutTransition().setAnimateParentHierarchy(false);
    }

}
