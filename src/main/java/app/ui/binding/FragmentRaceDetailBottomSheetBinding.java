/*
 * Holds the race detail sheet's views: the scrolling root, the sheet's inner layout, a loading
 * indicator and the container with its list of points of interest. The constructor stores each
 * view in the order it is passed and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of fragment_race_detail_bottom_sheet (the race detail sheet); poi.RaceDetailBottomSheetBinder
 * looks the views up.
 */
public final class FragmentRaceDetailBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final LinearLayout bottomSheet;

    /**
     * This is a Material CircularProgressIndicator, not a ProgressBar, so it is shown and hidden
     * with that component's methods.
     */
    public final CircularProgressIndicator loadingIndicator;

    public final FrameLayout poiContainer;

    public final RecyclerView poiRecycler;

    /**
     * Every argument is a different view type, so a mix-up in the order fails to compile instead
     * of binding the wrong view.
     */
    public FragmentRaceDetailBottomSheetBinding(NestedScrollView rootView, LinearLayout bottomSheet, CircularProgressIndicator loadingIndicator, FrameLayout poiContainer, RecyclerView poiRecycler) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.loadingIndicator = loadingIndicator;
        this.poiContainer = poiContainer;
        this.poiRecycler = poiRecycler;
    }

    /**
     * Returning NestedScrollView lets callers scroll the sheet without a cast.
     */
    @Override
    public final NestedScrollView getRoot() {
        return rootView;
    }
}
