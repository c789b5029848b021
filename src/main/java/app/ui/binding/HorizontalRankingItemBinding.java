package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of horizontal_ranking_item: one ranking of the rankings' horizontal strip
 * (HorizontalRankingAdapter builds it from the views it looked up): the name and the gap after it.
 */
public final class HorizontalRankingItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView name;
    public final Space space;

    public HorizontalRankingItemBinding(LinearLayout rootView, TextView name, Space space, int variant) {
        this.rootView = rootView;
        this.name = name;
        this.space = space;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
