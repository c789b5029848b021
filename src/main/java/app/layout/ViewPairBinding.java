package app.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An R8-merged view binding of two-view layouts (declared nowhere in the sources; written from its callers): the
 * root (first) and one child (second); variant tells the layout (9: the overview's show-all card, horizontal_list_item_show_all,
 * with its event count text).
 */
public final class ViewPairBinding implements ViewBinding {
    public final int variant;
    public final View first;
    public final View second;

    public ViewPairBinding(int variant, View first, View second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return first;
    }
}
