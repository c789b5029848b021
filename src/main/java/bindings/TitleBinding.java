package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a section header of the events overview (item_events_overview_header; OverviewAdapter
 * builds it): the title and the arrow shown when the section opens a list.
 */
public final class TitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView arrow;

    public final TextView title;

    public final int variant;

    public TitleBinding(LinearLayout rootView, ImageView arrow, TextView title, int variant) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.title = title;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
