/*
 * Holds every view of the event detail bottom sheet as a public final field, all filled from one
 * long positional constructor. A second set of getters returns some of the same views under the
 * names the event observer uses; each reads a field and creates nothing. getCategoryIcon is the
 * only member that does not read a stored field. It searches the root by id each time it is
 * called, so its result depends on the view tree at the moment of the call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_event_detail_bottom_sheet (EventDetailBindingFactory builds it, positionally;
 * content, footerTextStartBarrier, logoGuideEnd, mapCard, mapHeader and scrollView are looked up
 * but not kept).
 */
public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, and every other field is a view somewhere inside it.
     */
    public final FrameLayout rootView;

    /**
     * bullet and getSeparator are one view; hiding it through either name hides the same dot.
     */
    public final View bullet;

    public final TextView date;

    public final TextView description;

    public final ImageView favorite;

    public final ImageView flag;

    public final View followingDivider;

    public final TextView followingHeader;

    public final RecyclerView followingRecycler;

    public final EventButton footerButton;

    public final ImageView footerIcon;

    /**
     * This is the TextView that getParticipantCount also returns.
     */
    public final TextView footerParticipantsAmount;

    public final TextView footerText;

    public final ImageView image;

    public final TextView location;

    public final ImageView logo;

    public final FragmentContainerView mapContainer;

    public final View raceDivider;

    public final TextView raceHeader;

    public final RecyclerView raceRecycler;

    public final TextView readMore;

    /**
     * registerButton and websiteButton are LinearLayouts used as buttons, not Button widgets, so
     * they are driven through click listeners on the layout.
     */
    public final LinearLayout registerButton;

    public final View registerDivider;

    public final ImageView share;

    public final TextView showOnMapButton;

    public final ConstraintLayout sportsContainer;

    /**
     * sportsFlow is a ConstraintLayout Flow helper; it arranges the views it references inside
     * sportsContainer and draws nothing of its own.
     */
    public final Flow sportsFlow;

    public final TextView title;

    public final View topDivider;

    public final LinearLayout websiteButton;

    public final View websiteDivider;

    /**
     * All 31 arguments are matched by position. Several share a type (bullet, followingDivider,
     * raceDivider, registerDivider, topDivider and websiteDivider are all View), so swapping two
     * of them still compiles and binds the wrong view.
     */
    public FragmentEventDetailBottomSheetBinding(FrameLayout rootView, View bullet, TextView date, TextView description, ImageView favorite, ImageView flag, View followingDivider, TextView followingHeader, RecyclerView followingRecycler, EventButton footerButton, ImageView footerIcon, TextView footerParticipantsAmount, TextView footerText, ImageView image, TextView location, ImageView logo, FragmentContainerView mapContainer, View raceDivider, TextView raceHeader, RecyclerView raceRecycler, TextView readMore, LinearLayout registerButton, View registerDivider, ImageView share, TextView showOnMapButton, ConstraintLayout sportsContainer, Flow sportsFlow, TextView title, View topDivider, LinearLayout websiteButton, View websiteDivider) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.date = date;
        this.description = description;
        this.favorite = favorite;
        this.flag = flag;
        this.followingDivider = followingDivider;
        this.followingHeader = followingHeader;
        this.followingRecycler = followingRecycler;
        this.footerButton = footerButton;
        this.footerIcon = footerIcon;
        this.footerParticipantsAmount = footerParticipantsAmount;
        this.footerText = footerText;
        this.image = image;
        this.location = location;
        this.logo = logo;
        this.mapContainer = mapContainer;
        this.raceDivider = raceDivider;
        this.raceHeader = raceHeader;
        this.raceRecycler = raceRecycler;
        this.readMore = readMore;
        this.registerButton = registerButton;
        this.registerDivider = registerDivider;
        this.share = share;
        this.showOnMapButton = showOnMapButton;
        this.sportsContainer = sportsContainer;
        this.sportsFlow = sportsFlow;
        this.title = title;
        this.topDivider = topDivider;
        this.websiteButton = websiteButton;
        this.websiteDivider = websiteDivider;
    }

    /**
     * Returns the FrameLayout type, so callers can use FrameLayout methods without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    // The names the event observer (FragmentObserver kind 5) uses for the same views.
    public ImageView getBanner() {
        // Each getter below returns a stored field, so the observer's names and the field names
        // always refer to one view.
        return image;
    }

    public TextView getName() {
        return title;
    }

    public View getSeparator() {
        return bullet;
    }

    public LinearLayout getLinkButton() {
        return websiteButton;
    }

    public View getLinkDivider() {
        return websiteDivider;
    }

    /**
     * getActionButton gives back registerButton, not footerButton, even though footerButton is the
     * EventButton.
     */
    public LinearLayout getActionButton() {
        return registerButton;
    }

    public View getActionDivider() {
        return registerDivider;
    }

    public TextView getParticipantCount() {
        return footerParticipantsAmount;
    }

    /**
     * getResultsIcon returns footerIcon, the icon in the footer row.
     */
    public ImageView getResultsIcon() {
        return footerIcon;
    }

    /** The event's category icon (FragmentObserver kind 5), beside the flag; the positional factory does not pass it. */
    public ImageView getCategoryIcon() {
        // findViewById searches the root's tree again on every call and returns null when no view
        // has this id. The element type is inferred as ImageView, so a view of another class with
        // this id would throw ClassCastException when it is assigned.
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.categoryIcon);
    }
}
