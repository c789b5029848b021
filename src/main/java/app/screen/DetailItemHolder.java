/*
 * A RecyclerView holder for a list-item binding. At construction it hooks the given callback onto
 * itself through bindCallback.
 */
package app.screen;

import app.selfie2.DispatchingFunction;

import app.ui.binding.ListItemBinding;

import app.ui.util.ViewExtensionsJavaKt;

import recycler.BaseViewHolder;

public final class DetailItemHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    public DetailItemHolder(ListItemBinding binding, DispatchingFunction callback) {
        super(binding.root);
        this.binding = binding;
        ViewExtensionsJavaKt.bindCallback(this, callback);
    }

}
