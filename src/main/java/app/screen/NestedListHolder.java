/*
 * A view holder for an expandable section that contains a nested list. It keeps the entries it was
 * built with and gives the nested RecyclerView a SettingsAdapter built from the second callback.
 * Expand requests go to the first callback.
 */
package app.screen;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.viewbinding.LinearBinding;

import app.eventfilter.SettingsAdapter;
import adapters.SettingsCallback;

import functions.UnaryFunction;

import recycler.BaseViewHolder;

public final class NestedListHolder extends BaseViewHolder {
    public static final int DEFAULT_SPAN = 0;
    public final LinearBinding binding;
    public final List entries;
    public final SettingsAdapter adapter;
    public final UnaryFunction onItemClick;

    public NestedListHolder(LinearBinding binding, List entries, SettingsCallback onItemClick, SettingsCallback callback) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.entries = entries;
        // toggleExpand invokes onItemClick; callback is used only by the nested adapter.
        this.onItemClick = onItemClick;
        // The adapter is created here and attached to the binding's list below, so the list has
        // its adapter before the holder is used.
        this.adapter = new SettingsAdapter(callback);
        ((LinearLayout) this.binding.container).getLayoutTransition().setAnimateParentHierarchy(false);
        ((RecyclerView) this.binding.list).setAdapter(this.adapter);
    }

    /** The sports the section offers (the entries it was built with), as EventFilterAdapter reads them. */
    @SuppressWarnings("unchecked")
    public List<nu.veldezo.event_core.data.model.Sport> getSupportedSports() {
        // Returns the stored list itself, not a copy. The cast does not check that the elements
        // are Sport values.
        return (List<nu.veldezo.event_core.data.model.Sport>) entries;
    }

    /** Opens or closes the section of the given item (the adapter's expand callback). */
    public void toggleExpand(Object item) {
        // Hands the item straight to the callback, which decides the result.
        onItemClick.invoke(item);
    }
}
