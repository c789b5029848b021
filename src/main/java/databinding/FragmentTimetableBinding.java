package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of fragment_timetable as the event timetable screen (TimetableFragment) names its views:
 * the layout's back button, content, scrolling sheet, map, list, race info (header) and race ticker,
 * plus its live-tracking label and open-map button. The race timetable binds the same layout as
 * app.ui.binding.FragmentTimetableBinding.
 */
public final class FragmentTimetableBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final View backButton;
    public final View bottomSheet;
    public final ViewGroup content;
    public final ComposeView headerComposeView;
    public final TextView liveTrackingLabel;
    public final FragmentContainerView mapContainer;
    public final MaterialButton openMapButton;
    public final RecyclerView recyclerView;
    public final ComposeView tickerComposeView;
    // The race header and timetable content of this screen's other version (FragmentObserver kind 6).
    public final TextView raceName;
    public final TextView raceDate;
    public final ComposeView timetable;
    // The route map's card and its loading overlay, which the timetable's highlight observer shows and hides
    // (app.elevation.chart.TimetableFragmentHandler kind 3).
    public final androidx.cardview.widget.CardView mapCard;
    public final android.widget.FrameLayout mapLoadingOverlay;
    // The race's elevation summary (app.elevation.chart.TimetableContentLambda kind 0 shows or hides it).
    public final ComposeView elevationView;

    public FragmentTimetableBinding(CoordinatorLayout rootView, View backButton, View bottomSheet, ViewGroup content,
            ComposeView headerComposeView, TextView liveTrackingLabel, FragmentContainerView mapContainer,
            MaterialButton openMapButton, RecyclerView recyclerView, ComposeView tickerComposeView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.content = content;
        this.headerComposeView = headerComposeView;
        this.liveTrackingLabel = liveTrackingLabel;
        this.mapContainer = mapContainer;
        this.openMapButton = openMapButton;
        this.recyclerView = recyclerView;
        this.tickerComposeView = tickerComposeView;
        this.raceName = (TextView) find(rootView, R.id.raceName);
        this.raceDate = (TextView) find(rootView, R.id.raceDate);
        this.timetable = (ComposeView) find(rootView, R.id.timetable);
        this.mapCard = (androidx.cardview.widget.CardView) find(rootView, R.id.mapCard);
        this.mapLoadingOverlay = (android.widget.FrameLayout) find(rootView, R.id.mapLoadingOverlay);
        this.elevationView = (ComposeView) find(rootView, R.id.elevationInfo);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Looks the views up in an inflated fragment_timetable; a missing one throws with its name. */
    public static FragmentTimetableBinding bind(View rootView) {
        return new FragmentTimetableBinding((CoordinatorLayout) rootView,
                find(rootView, R.id.back), find(rootView, R.id.scrollView), (ViewGroup) find(rootView, R.id.content),
                (ComposeView) find(rootView, R.id.raceInfo), (TextView) find(rootView, R.id.liveTrackingLabel),
                (FragmentContainerView) find(rootView, R.id.map), (MaterialButton) find(rootView, R.id.openMapButton),
                (RecyclerView) find(rootView, R.id.recycler), (ComposeView) find(rootView, R.id.raceTicker));
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
