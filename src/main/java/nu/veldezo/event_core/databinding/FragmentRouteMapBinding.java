/*
 * Holds direct references to the course map screen's views, found once from the inflated root.
 * bind checks each required child in turn, in id-name order, and builds the binding only when all
 * ten are present. The point-of-interest sheet is wrapped in its own nested binding. A missing
 * view ends the lookups at once and raises a NullPointerException naming that view's resource id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of fragment_route_map: the course map screen.
 */
public final class FragmentRouteMapBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; bind casts the passed view to this type.
     */
    public final CoordinatorLayout rootView;

    public final FloatingActionButton backButton;

    public final BottomNavigationView bottomNavigation;

    public final ConstraintLayout content;

    public final FloatingActionButton layersButton;

    public final FragmentContainerView mapContainer;

    public final FloatingActionButton myLocationButton;

    public final FloatingActionButton playButton;

    /**
     * A nested binding over the included sheet rather than a plain view, so the sheet's own
     * children are reached through it.
     */
    public final RoutePoiSheetBinding poiSheet;

    public final FloatingActionButton toggleMarkersButton;

    public final ComposeView weatherComposeView;

    /**
     * Private: instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentRouteMapBinding(CoordinatorLayout rootView, FloatingActionButton backButton, BottomNavigationView bottomNavigation, ConstraintLayout content, FloatingActionButton layersButton, FragmentContainerView mapContainer, FloatingActionButton myLocationButton, FloatingActionButton playButton, RoutePoiSheetBinding poiSheet, FloatingActionButton toggleMarkersButton, ComposeView weatherComposeView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
        this.layersButton = layersButton;
        this.mapContainer = mapContainer;
        this.myLocationButton = myLocationButton;
        this.playButton = playButton;
        this.poiSheet = poiSheet;
        this.toggleMarkersButton = toggleMarkersButton;
        this.weatherComposeView = weatherComposeView;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Fails fast on the first absent view, so the order of the checks decides which id the
     * exception reports when several are absent.
     */
    public static FragmentRouteMapBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: each break missingId skips the return and falls through to the throw
        // below, and a full pass leaves only through the return.
        missingId: {
            id = R.id.backButton;
            FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.layersButton;
            FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
            if (layersButton == null) {
                break missingId;
            }
            id = R.id.mapContainer;
            FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.myLocationButton;
            FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (myLocationButton == null) {
                break missingId;
            }
            id = R.id.playButton;
            FloatingActionButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.poiSheet;
            // Looked up as a plain View because it is wrapped by its own binding class rather than
            // stored directly.
            View poiSheet = ViewBindings.findChildViewById(rootView, id);
            if (poiSheet == null) {
                break missingId;
            }
            // The nested binding is made as soon as the sheet is found, before the last two
            // lookups run.
            RoutePoiSheetBinding binding_poiSheet = RoutePoiSheetBinding.bind(poiSheet);
            id = R.id.toggleMarkersButton;
            FloatingActionButton toggleMarkersButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleMarkersButton == null) {
                break missingId;
            }
            id = R.id.weatherComposeView;
            ComposeView weatherComposeView = ViewBindings.findChildViewById(rootView, id);
            if (weatherComposeView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the layout's root is a
            // CoordinatorLayout.
            return new FragmentRouteMapBinding((CoordinatorLayout) rootView, backButton, bottomNavigation, content, layersButton, mapContainer, myLocationButton, playButton, binding_poiSheet, toggleMarkersButton, weatherComposeView);
        }
        // Turns the numeric id into its resource name, so a failed playButton lookup reports the
        // playButton entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
