/*
 * Groups the race timetable screen's views as final fields read by screen code, from the toolbar
 * and map card to the elevation details, ticker and list. No lookup happens here: the constructor
 * stores exactly what its caller passes, and getRoot returns the CoordinatorLayout given first.
 * elevationInfo, raceInfo and raceTicker are ComposeView hosts, so their content comes from
 * Compose code, not from this class.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_timetable (app.elevation.chart.TimetableBindingFactory builds it): the race's
 * timetable screen with its toolbar, map card, elevation info, race ticker and timetable list.
 */
public final class FragmentTimetableBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final EventActionButton back;

    public final ConstraintLayout content;

    public final TextView elevationHeader;

    public final ComposeView elevationInfo;

    /**
     * A FragmentContainerView holds a child fragment rather than drawing content itself. The
     * fragment inside it is managed through a fragment manager, not through this field.
     */
    public final FragmentContainerView map;

    public final CardView mapCard;

    public final FrameLayout mapLoadingOverlay;

    public final TextView raceDate;

    public final ComposeView raceInfo;

    public final TextView raceName;

    public final ComposeView raceTicker;

    public final RecyclerView recycler;

    public final NestedScrollView scrollView;

    public final EventButton shareButton;

    public final TextView showOnMapButton;

    public final LinearLayout toolbar;

    /**
     * Several parameters share a type: TextView four times and ComposeView three times. A call
     * with arguments out of order still compiles but puts views in the wrong fields, so keep the
     * arguments in parameter order.
     */
    public FragmentTimetableBinding(CoordinatorLayout rootView, EventActionButton back, ConstraintLayout content, TextView elevationHeader, ComposeView elevationInfo, FragmentContainerView map, CardView mapCard, FrameLayout mapLoadingOverlay, TextView raceDate, ComposeView raceInfo, TextView raceName, ComposeView raceTicker, RecyclerView recycler, NestedScrollView scrollView, EventButton shareButton, TextView showOnMapButton, LinearLayout toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.elevationHeader = elevationHeader;
        this.elevationInfo = elevationInfo;
        this.map = map;
        this.mapCard = mapCard;
        this.mapLoadingOverlay = mapLoadingOverlay;
        this.raceDate = raceDate;
        this.raceInfo = raceInfo;
        this.raceName = raceName;
        this.raceTicker = raceTicker;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.showOnMapButton = showOnMapButton;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
