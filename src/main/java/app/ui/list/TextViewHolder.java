/*
 * View holder for a single text button whose color comes from the event theme and whose clicks go
 * to the given handler.
 */
package app.ui.list;

import android.widget.TextView;

import app.event.EventTheme;
import extensions.ContextExtensions;
import recycler.BaseViewHolder;
import app.timeline.ItemClickHandler2;
import app.viewbinding.LinearTextBinding;

public final class TextViewHolder extends BaseViewHolder {
    public final LinearTextBinding binding;

    public TextViewHolder(LinearTextBinding binding, ItemClickHandler2 itemClickHandler2) {
        super(binding.getRoot());
        this.binding = binding;
        TextView firstText = binding.buttonText;
        firstText.setTextColor(EventTheme.textColor());
        // The click handler is attached to buttonText only, not to the root view.
        ContextExtensions.setClickListenerOn(this, firstText, itemClickHandler2);
    }
}
