/*
 * Holds the tracking map screen's views as final fields: the map host and floating buttons,
 * toolbar actions, race ticker and pager, GPS tracking controls and the POI sheet. The constructor
 * only stores its arguments, so which view each field holds depends entirely on the caller's
 * argument order. getRoot returns the first argument. Most tracking controls come as an icon
 * paired with a Group of matching name, so code can switch a whole control's visibility through
 * its Group.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.LinearBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_tracking_map (app.tracking.TrackingMapBindingFunction builds it, with the views in the
 * order of its constructor): the map, its buttons and toolbar, the race ticker and pager, the GPS tracking
 * controls (start, stop, pause, resume, with their groups) and the POI sheet. The root is passed twice, as root
 * and as the content layout.
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EventActionButton close;

    /**
     * Separate from rootView though of the same type. The constructor does not check whether a
     * caller passes one layout for both.
     */
    public final ConstraintLayout trackingMapContent;

    public final FloatingActionButton elevationButton;

    public final EventButton enableGpsButton;

    public final EventActionButton favorites;

    public final EventButton findParticipantsButton;

    public final FloatingActionButton forceStopButton;

    public final ImageView gpsDisabled;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
     * the Group changes all of those views together.
     */
    public final Group gpsDisabledGroup;

    public final ImageView gpsEnabled;

    public final Group gpsEnabledGroup;

    public final ConstraintLayout gpsTrackingContent;

    public final FragmentContainerView map;

    public final FloatingActionButton mapOptionsButton;

    public final FloatingActionButton myLocation;

    public final ImageView pause;

    public final Group pauseGroup;

    /**
     * Not a view but a nested binding. The sheet's root and children are reached through its own
     * fields and are not looked up here.
     */
    public final LinearBinding poiBottomSheet;

    public final FloatingActionButton racePreview;

    public final ComposeView raceTicker;

    public final ImageView resume;

    public final Group resumeGroup;

    public final FloatingActionButton showPoiButton;

    public final TextView start;

    public final TextView statusLine;

    public final ImageView stop;

    public final Group stopGroup;

    public final TextView timer;

    public final ImageView tracking;

    public final ProgressBar trackingLoader;

    public final BottomNavigationView trackingNav;

    /**
     * Typed as a ComposeView, not a pager widget. What it shows is whatever Compose content is set
     * on it.
     */
    public final ComposeView viewPager;

    public final ComposeView weatherInfoCard;

    /**
     * Many parameters share types: six FloatingActionButtons, six ImageViews, five Groups and
     * three ConstraintLayouts, among others. Any two of one type can be swapped and still compile,
     * and the views then land in the wrong fields with no error, so match the parameter order
     * exactly.
     */
    public FragmentTrackingMapBinding(ConstraintLayout rootView, EventActionButton close, ConstraintLayout trackingMapContent, FloatingActionButton elevationButton, EventButton enableGpsButton, EventActionButton favorites, EventButton findParticipantsButton, FloatingActionButton forceStopButton, ImageView gpsDisabled, Group gpsDisabledGroup, ImageView gpsEnabled, Group gpsEnabledGroup, ConstraintLayout gpsTrackingContent, FragmentContainerView map, FloatingActionButton mapOptionsButton, FloatingActionButton myLocation, ImageView pause, Group pauseGroup, LinearBinding poiBottomSheet, FloatingActionButton racePreview, ComposeView raceTicker, ImageView resume, Group resumeGroup, FloatingActionButton showPoiButton, TextView start, TextView statusLine, ImageView stop, Group stopGroup, TextView timer, ImageView tracking, ProgressBar trackingLoader, BottomNavigationView trackingNav, ComposeView viewPager, ComposeView weatherInfoCard) {
        this.rootView = rootView;
        this.close = close;
        this.trackingMapContent = trackingMapContent;
        this.elevationButton = elevationButton;
        this.enableGpsButton = enableGpsButton;
        this.favorites = favorites;
        this.findParticipantsButton = findParticipantsButton;
        this.forceStopButton = forceStopButton;
        this.gpsDisabled = gpsDisabled;
        this.gpsDisabledGroup = gpsDisabledGroup;
        this.gpsEnabled = gpsEnabled;
        this.gpsEnabledGroup = gpsEnabledGroup;
        this.gpsTrackingContent = gpsTrackingContent;
        this.map = map;
        this.mapOptionsButton = mapOptionsButton;
        this.myLocation = myLocation;
        this.pause = pause;
        this.pauseGroup = pauseGroup;
        this.poiBottomSheet = poiBottomSheet;
        this.racePreview = racePreview;
        this.raceTicker = raceTicker;
        this.resume = resume;
        this.resumeGroup = resumeGroup;
        this.showPoiButton = showPoiButton;
        this.start = start;
        this.statusLine = statusLine;
        this.stop = stop;
        this.stopGroup = stopGroup;
        this.timer = timer;
        this.tracking = tracking;
        this.trackingLoader = trackingLoader;
        this.trackingNav = trackingNav;
        this.viewPager = viewPager;
        this.weatherInfoCard = weatherInfoCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
