package bindings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that is one list (item_horizontal_event_list, an event category's row of the
 * events overview; OverviewAdapter builds it).
 */
public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView recyclerView;

    public final int variant;

    public RecyclerBinding(RecyclerView rootView, int variant) {
        this.rootView = rootView;
        this.recyclerView = rootView;
        this.variant = variant;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
