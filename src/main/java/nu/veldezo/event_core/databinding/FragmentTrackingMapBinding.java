/*
 * Binds the inflated tracking map screen, reading many views: the map container, the floating map
 * and race buttons, the bottom navigation, the loader, compose views for the ticker, weather card
 * and participant pager, the bottom sheet container, the toolbar and banner, and the GPS tracking
 * controls and groups. bind only delegates to the private constructor, which fills each field
 * through find in declaration order. When an id is absent, find throws a NullPointerException
 * naming it, so no binding is returned unless every lookup succeeds.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Written new: binding of layout fragment_tracking_map under the names TrackingMapFragment reads.
 * Where app.ui.binding's binding of the same layout has the view, this one reads it too (mapContainer
 * is map, backButton close, followButton favorites, layersButton mapOptionsButton, myLocationButton
 * myLocation, raceButton racePreview, participantsButton findParticipantsButton, bottomNavigation
 * tracking_nav, loadingIndicator trackingLoader, overlayComposeView raceTicker, weatherComposeView
 * weatherInfoCard, sheetComposeView viewPager, the participant pager shown in pager_container outside the hidden sheet;
 * elevationButton is the same id in both); content is the root, as the map's insets listener reads it.
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Not a child lookup: the constructor assigns the already cast root, so content and rootView
     * are one object.
     */
    public final ConstraintLayout content;
    public final FragmentContainerView mapContainer;
    public final FloatingActionButton raceButton;
    public final EventButton participantsButton;
    public final EventActionButton backButton;
    public final FloatingActionButton actionButton;
    public final FloatingActionButton layersButton;
    public final FloatingActionButton myLocationButton;
    public final EventActionButton followButton;
    public final BottomNavigationView bottomNavigation;
    public final View badgeBackground;
    public final ProgressBar loadingIndicator;
    public final ComposeView overlayComposeView;
    /**
     * Wraps only the sheet container; the outer constructor builds it from the sheetContainer
     * lookup.
     */
    public final BottomSheet bottomSheet;
    public final FloatingActionButton searchButton;
    public final FloatingActionButton filterButton;
    public final FloatingActionButton shareButton;
    public final FloatingActionButton infoButton;
    public final FloatingActionButton zoomInButton;
    public final FloatingActionButton zoomOutButton;
    public final FloatingActionButton routeButton;
    public final EventActionButton closeButton;
    public final FloatingActionButton settingsButton;
    public final ComposeView weatherComposeView;
    public final ComposeView sheetComposeView;
    public final FloatingActionButton elevationButton;
    /** The race title bar (id raceSelectToolbar: the layout's toolbar id is the top card) and the race info banner. */
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView raceInfoBanner;
    /** The GPS tracking controls (the layout's gpsTrackingContent) and the force-stop button. */
    public final android.widget.ImageView stop;
    public final android.widget.ImageView pause;
    public final android.widget.ImageView resume;
    public final androidx.constraintlayout.widget.Group stopGroup;
    public final androidx.constraintlayout.widget.Group pauseGroup;
    public final androidx.constraintlayout.widget.Group resumeGroup;
    public final androidx.constraintlayout.widget.Group gpsEnabledGroup;
    public final androidx.constraintlayout.widget.Group gpsDisabledGroup;
    public final EventButton enableGpsButton;
    public final FloatingActionButton forceStopButton;
    public final android.widget.TextView forceStopText;

    /** The bottom sheet's own views: its container (the view with the sheet behaviour). */
    public static final class BottomSheet {
        /**
         * The view found under R.id.sheetContainer, also returned by getRoot.
         */
        public final FrameLayout sheetContainer;

        public BottomSheet(FrameLayout sheetContainer) {
            this.sheetContainer = sheetContainer;
        }

        public FrameLayout getRoot() {
            return sheetContainer;
        }
    }

    /**
     * Private, so bind is the only way to build one. The first absent id throws, and later fields
     * are never read. For example, a layout lacking trackingLoader gets past the map, button,
     * navigation and badge lookups, then fails with trackingLoader's name before raceTicker is
     * tried.
     */
    private FragmentTrackingMapBinding(View root) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any view is searched.
        this.rootView = (ConstraintLayout) root;
        this.content = rootView;
        this.mapContainer = find(root, R.id.map);
        this.raceButton = find(root, R.id.racePreview);
        this.participantsButton = find(root, R.id.findParticipantsButton);
        this.backButton = find(root, R.id.close);
        this.actionButton = find(root, R.id.actionButton);
        this.layersButton = find(root, R.id.mapOptionsButton);
        this.myLocationButton = find(root, R.id.myLocation);
        this.followButton = find(root, R.id.favorites);
        this.bottomNavigation = find(root, R.id.tracking_nav);
        this.badgeBackground = find(root, R.id.badgeBackground);
        this.loadingIndicator = find(root, R.id.trackingLoader);
        this.overlayComposeView = find(root, R.id.raceTicker);
        // The sheet container is found like any other view and then wrapped, so a missing
        // sheetContainer fails here just as a direct field would.
        this.bottomSheet = new BottomSheet(find(root, R.id.sheetContainer));
        this.searchButton = find(root, R.id.searchButton);
        this.filterButton = find(root, R.id.filterButton);
        this.shareButton = find(root, R.id.shareButton);
        this.infoButton = find(root, R.id.infoButton);
        this.zoomInButton = find(root, R.id.zoomInButton);
        this.zoomOutButton = find(root, R.id.zoomOutButton);
        this.routeButton = find(root, R.id.routeButton);
        this.closeButton = find(root, R.id.closeButton);
        this.settingsButton = find(root, R.id.settingsButton);
        this.weatherComposeView = find(root, R.id.weatherInfoCard);
        this.sheetComposeView = find(root, R.id.viewPager);
        this.elevationButton = find(root, R.id.elevationButton);
        this.toolbar = find(root, R.id.raceSelectToolbar);
        this.raceInfoBanner = find(root, R.id.raceInfoBanner);
        this.stop = find(root, R.id.stop);
        this.pause = find(root, R.id.pause);
        this.resume = find(root, R.id.resume);
        this.stopGroup = find(root, R.id.stopGroup);
        this.pauseGroup = find(root, R.id.pauseGroup);
        this.resumeGroup = find(root, R.id.resumeGroup);
        this.gpsEnabledGroup = find(root, R.id.gpsEnabledGroup);
        this.gpsDisabledGroup = find(root, R.id.gpsDisabledGroup);
        this.enableGpsButton = find(root, R.id.enableGpsButton);
        this.forceStopButton = find(root, R.id.forceStopButton);
        this.forceStopText = find(root, R.id.forceStopText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new binding and repeats every lookup; nothing is cached between calls.
     */
    public static FragmentTrackingMapBinding bind(View rootView) {
        return new FragmentTrackingMapBinding(rootView);
    }

    /**
     * Generic over the field's type: findViewById's result is handed back as T with no check here,
     * so a view of another class under the id surfaces as ClassCastException where the constructor
     * assigns the field, not in this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message has the same form as in the nested-check bindings: the resource name of
            // the id that was not found.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
