/*
 * Binds the events filter map screen. bind() finds six required views by id and fails if any is
 * absent. The constructor then wraps the sheet's root in a Sheet and fills alias fields, so each
 * view is reachable under more than one name. Sheet and Indicator look up their own children
 * without checks, so those fields hold null when the layout lacks such an id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of fragment_events_filter_map: the map, the search bar, the filter button, the back button and the
 * events sheet. FilterMapBindingFunction builds it from the views it looks up (the sheet as a binding of its own);
 * EventsFilterMapFragment reads the same views by its names (textInputSearch, btnFilters, btnClear, mapFragment,
 * eventSheet with sheetHeader/filterPresets/eventRecycler/loadingIndicator).
 */
public final class FragmentEventsFilterMapBinding implements ViewBinding {
    /** The events sheet's views. */
    public static final class Sheet {
        /**
         * The sheet's root; eventSheet points to the same object.
         */
        public final LinearLayout root;
        public final LinearLayout eventSheet;
        public final View divider;
        public final TextView eventsAmount;
        public final RecyclerView eventsRecycler;
        public final RecyclerView eventRecycler;
        public final RecyclerView filterPresets;
        public final LinearLayout peekContent;
        public final LinearLayout sheetHeader;
        public final TextView title;
        public final Indicator loadingIndicator;

        /**
         * Package-private, so only this binding builds a Sheet. findViewById searches only the
         * sheet's subtree. eventRecycler and sheetHeader hold the same objects as eventsRecycler
         * and peekContent.
         */
        Sheet(LinearLayout root) {
            this.root = root;
            this.eventSheet = root;
            this.divider = root.findViewById(R.id.divider);
            this.eventsAmount = root.findViewById(R.id.eventsAmount);
            this.eventsRecycler = root.findViewById(R.id.eventsRecycler);
            this.eventRecycler = eventsRecycler;
            this.filterPresets = root.findViewById(R.id.filterPresets);
            this.peekContent = root.findViewById(R.id.peekContent);
            this.sheetHeader = peekContent;
            this.title = root.findViewById(R.id.title);
            // The progress bar is wrapped even when it is not found. In that case the Indicator's
            // root is null and no exception is thrown.
            this.loadingIndicator = new Indicator(root.findViewById(R.id.loadingIndicator));
        }
    }

    /** The sheet's loading indicator, shown while a page of events loads. */
    public static final class Indicator {
        public final ProgressBar root;

        Indicator(ProgressBar root) {
            this.root = root;
        }
    }

    public final CoordinatorLayout rootView;
    public final FloatingActionButton back;
    public final Sheet filterBottomSheet;
    /**
     * The same Sheet instance as filterBottomSheet, so both names reach identical views.
     */
    public final Sheet eventSheet;
    public final FrameLayout filterButton;
    public final FrameLayout btnFilters;
    public final FragmentContainerView map;
    public final FragmentContainerView mapFragment;
    public final LinearLayout searchBar;
    public final EditText searchBarInput;
    public final EditText textInputSearch;
    /**
     * Not one of the required views. The constructor looks it up, and it stays null if the layout
     * has no btnClear.
     */
    public final ImageView btnClear;
    /** The map's container, as the shared sheet callback (app.route.FragmentViewListener kind 2) measures it. */
    public final FragmentContainerView contentLayout;

    /**
     * The sheet arrives as any ViewBinding, and only its root is used, so that root must be a
     * LinearLayout or the cast throws. The pairs filterButton/btnFilters,
     * map/mapFragment/contentLayout and searchBarInput/textInputSearch are set to the same
     * objects.
     */
    public FragmentEventsFilterMapBinding(CoordinatorLayout rootView, FloatingActionButton back, ViewBinding filterBottomSheet,
            FrameLayout filterButton, FragmentContainerView map, LinearLayout searchBar, EditText searchBarInput) {
        this.rootView = rootView;
        this.back = back;
        this.filterBottomSheet = new Sheet((LinearLayout) filterBottomSheet.getRoot());
        this.eventSheet = this.filterBottomSheet;
        this.filterButton = filterButton;
        this.btnFilters = filterButton;
        this.map = map;
        this.mapFragment = map;
        this.searchBar = searchBar;
        this.searchBarInput = searchBarInput;
        this.textInputSearch = searchBarInput;
        // Searches the whole screen root, not only the search bar, so btnClear may sit anywhere in
        // the layout.
        this.btnClear = rootView.findViewById(R.id.btnClear);
        this.contentLayout = map;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached, with parent supplying layout params, and is added to
     * parent only when asked. parent must therefore be non-null when attachToParent is true.
     */
    public static FragmentEventsFilterMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_events_filter_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEventsFilterMapBinding bind(View rootView) {
        FloatingActionButton back = rootView.findViewById(R.id.back);
        final LinearLayout sheet = rootView.findViewById(R.id.filterBottomSheet);
        FrameLayout filterButton = rootView.findViewById(R.id.filterButton);
        FragmentContainerView map = rootView.findViewById(R.id.map);
        LinearLayout searchBar = rootView.findViewById(R.id.searchBar);
        EditText searchBarInput = rootView.findViewById(R.id.searchBarInput);
        // Only these six views are checked. The sheet's children, btnClear and the indicator are
        // looked up afterwards without checks.
        if (back == null || sheet == null || filterButton == null || map == null || searchBar == null || searchBarInput == null) {
            throw new NullPointerException("Missing required view in fragment_events_filter_map");
        }
        // The lambda is a ViewBinding whose getRoot() returns the found sheet, so the constructor
        // receives a binding although only the view exists here. The cast assumes the screen's
        // root is a CoordinatorLayout.
        return new FragmentEventsFilterMapBinding((CoordinatorLayout) rootView, back, () -> sheet, filterButton, map, searchBar,
                searchBarInput);
    }
}
