package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
        this.filterRoot = rootView;
        this.eventFilters = recycler;
        this.indicator = loader;
        this.btnClear = reset;
        this.btnApply = buttonConfirm;
        this.textResults = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.textResults);
    }

    // The same views under the names EventFilterBottomSheetFragment reads them by; textResults is
    // the line under the list with the count of matching events.
    public final LinearLayout filterRoot;

    public final RecyclerView eventFilters;

    public final ProgressBar indicator;

    public final EventActionTextButton btnClear;

    public final EventButton btnApply;

    public final TextView textResults;

    public static FragmentEventFilterBottomSheetBinding bind(View rootView) {
        return new app.eventfilter.FilterBottomSheetBinder().invoke(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The clear button, under the name the filter callback reads. */
    public EventActionTextButton getClearButton() {
        return btnClear;
    }
}
