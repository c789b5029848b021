/*
 * List view holder that keeps its binding and registers the given action function on itself
 * through ContextExtensions.setActionHandler during construction.
 */
package app.ui.list;

import app.ui.binding.ListItemBinding;
import extensions.ContextExtensions;
import app.ui.handlers.ActionFunction;
import recycler.BaseViewHolder;

public final class SimpleBoundViewHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    public SimpleBoundViewHolder(ListItemBinding binding, ActionFunction actionFunction) {
        super(binding.getRoot());
        this.binding = binding;
        ContextExtensions.setActionHandler(this, actionFunction);
    }
}
