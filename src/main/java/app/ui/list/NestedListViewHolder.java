/*
 * View holder for a horizontally scrolling nested list of shortcuts. The constructor builds its
 * own layout manager and ShortcutAdapter, then attaches both to the binding's RecyclerView along
 * with an ImageService decoration. It keeps them in fields so getLayoutManager returns the
 * attached instance.
 */
package app.ui.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import databinding.NestedListBinding;
import app.selfie2.DispatchingFunction;
import recycler.BaseViewHolder;
import app.timeline.ItemClickHandler2;
import app.timeline.ShortcutAdapter;

public final class NestedListViewHolder extends BaseViewHolder implements LayoutManagerProvider {
    public final ItemClickHandler2 callback;
    public final LinearLayoutManager layoutManager;
    public final ShortcutAdapter adapter;

    public NestedListViewHolder(NestedListBinding binding, ItemClickHandler2 itemClickHandler2) {
        super(binding.getRoot());
        this.callback = itemClickHandler2;
        // Orientation 0 is horizontal and false means not reversed; each holder needs its own
        // manager because a LayoutManager can be attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext(), 0, false);
        this.layoutManager = manager;
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter((kotlin.jvm.functions.Function1) new DispatchingFunction(10, this));
        this.adapter = shortcutAdapter;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(shortcutAdapter);
        recyclerView.addItemDecoration(new ImageService(recyclerView, 1));
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /** The shortcut click handler, under the name the shortcut row's click (DispatchingFunction kind 10) reads. */
    public final ItemClickHandler2 getOnShortcutClick() {
        return callback;
    }
}
