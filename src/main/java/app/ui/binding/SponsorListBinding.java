package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of item_horizontal_sponsor_list (the timeline's horizontal sponsor list): its root is the list.
 * Written from its caller (app.ui.list.SponsorUiHelpers.createSponsorListHolder), in the style of the other bindings
 * here; {@code variant} is the layout kind the caller passes.
 */
public final class SponsorListBinding implements ViewBinding {
    public final int variant;

    public final RecyclerView rootView;

    public SponsorListBinding(RecyclerView rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
