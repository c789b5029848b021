package nu.veldezo.event_core.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_event_filter_bottom_sheet (FilterBottomSheetBinder builds it; the title is
 * looked up but not kept).
 */
public final class FragmentEventFilterBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EventButton buttonConfirm;

    public final ProgressBar loader;

    public final RecyclerView recycler;

    public final EventActionTextButton reset;

    public final LinearLayout toolbar;

    public FragmentEventFilterBottomSheetBinding(LinearLayout rootView, EventButton buttonConfirm, ProgressBar loader, RecyclerView recycler, EventActionTextButton reset, LinearLayout toolbar) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.loader = loader;
        this.recycler = recycler;
        this.reset = reset;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
