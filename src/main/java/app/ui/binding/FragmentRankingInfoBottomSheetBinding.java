/*
 * Holds the ranking info sheet's views: a diagram built from three circle images, a horizontal
 * line, a tracking icon and two marker bindings, plus a confirmation button. The constructor
 * stores each view as passed, and each marker is itself a binding, so its inner views are reached
 * through that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_ranking_info_bottom_sheet (RankingInfoBottomSheetBinder builds it): the
 * start-to-finish diagram with its start and stop markers, and the confirmation button.
 */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;

    /**
     * backgroundCircle, innerCircle and outerCircle are all ImageView, so only their position in
     * the constructor tells them apart.
     */
    public final ImageView backgroundCircle;

    public final EventButton confirmationButton;

    public final ConstraintLayout container;

    /**
     * The line is a plain View, drawn through its background and size.
     */
    public final View horizontalLine;

    public final ImageView innerCircle;

    /**
     * markerStart and markerStop are separate ImageOverlayBinding instances, each with its own
     * inner views, so styling one does not change the other.
     */
    public final ImageOverlayBinding markerStart;

    public final ImageOverlayBinding markerStop;

    public final ImageView outerCircle;

    public final ImageView trackingIcon;

    /**
     * Both markers share a type, and so do the three circles, so swapping arguments within either
     * group compiles and binds the wrong view.
     */
    public FragmentRankingInfoBottomSheetBinding(NestedScrollView rootView, ImageView backgroundCircle,
            EventButton confirmationButton, ConstraintLayout container, View horizontalLine,
            ImageView innerCircle, ImageOverlayBinding markerStart, ImageOverlayBinding markerStop,
            ImageView outerCircle, ImageView trackingIcon) {
        this.rootView = rootView;
        this.backgroundCircle = backgroundCircle;
        this.confirmationButton = confirmationButton;
        this.container = container;
        this.horizontalLine = horizontalLine;
        this.innerCircle = innerCircle;
        this.markerStart = markerStart;
        this.markerStop = markerStop;
        this.outerCircle = outerCircle;
        this.trackingIcon = trackingIcon;
    }

    /**
     * The return type is NestedScrollView, the same as the root field.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
