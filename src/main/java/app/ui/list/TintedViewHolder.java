/*
 * Timeline info view holder that registers its action function on itself and tints the tintTarget
 * background with the event theme's tint list.
 */
package app.ui.list;

import app.ui.binding.TimelineInfoBinding;
import app.event.EventTheme;
import extensions.ContextExtensions;
import app.ui.handlers.ActionFunction;
import recycler.BaseViewHolder;

public final class TintedViewHolder extends BaseViewHolder {
    public final TimelineInfoBinding binding;

    public TintedViewHolder(TimelineInfoBinding binding, ActionFunction actionFunction) {
        super(binding.getRoot());
        this.binding = binding;
        ContextExtensions.setActionHandler(this, actionFunction);
        binding.tintTarget.setBackgroundTintList(EventTheme.tintList());
    }
}
