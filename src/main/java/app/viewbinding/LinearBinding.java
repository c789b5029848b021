package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Declared nowhere in the sources (an R8-merged view binding of LinearLayout rows); written from its callers. The
 * shape written here is the notifications list's loading row (item_notification_loading), which NotificationsAdapter
 * inflates; the toggle-row shape ProfileSetupNotificationsFragment reads (icon, toggle) is not written here.
 */
public final class LinearBinding implements ViewBinding {
    private final ViewGroup rootView;

    /**
     * The four-view rows (variant given by the caller): the program's race row (12: divider, icon, name, status) and
     * the filter rows (5 and 6: slider, title container, title, value; 7: clear icon, input, title container,
     * title), in that order. Null in the loading row.
     */
    public final View divider;
    public final Object icon;
    public final Object nameText;
    public final Object statusText;
    public final int variant;

    public LinearBinding(LinearLayout rootView) {
        this(rootView, null, null, null, null, 0);
    }

    public LinearBinding(ViewGroup rootView, View divider, Object icon, Object nameText, Object statusText, int variant) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.nameText = nameText;
        this.statusText = statusText;
        this.variant = variant;
        this.root = rootView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The fourth view of a filter slider row (its value text), under the name the slider listener reads. */
    public View getSportRecycler() {
        return (View) statusText;
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_notification_loading, parent, false);
        return new LinearBinding((LinearLayout) root);
    }

    /** Binds a LinearLayout row already in a layout (the tracking map's POI sheet). */
    public static LinearBinding bind(View view) {
        return new LinearBinding((LinearLayout) view);
    }

    /** The participant stats grid's cell (item_participant_stat, variant 13): divider, description and value. */
    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_participant_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LinearBinding((LinearLayout) root, root.findViewById(R.id.divider), null,
                root.findViewById(R.id.statDescription), root.findViewById(R.id.statValue), 13);
    }

    /** A stats cell's description text (variant 13). */
    public android.widget.TextView getStatDescription() {
        return (android.widget.TextView) nameText;
    }

    /** A stats cell's value text (variant 13). */
    public android.widget.TextView getStatValue() {
        return (android.widget.TextView) statusText;
    }

    /** A filter row's title text (variant 7: the fourth view; slider rows 5 and 6: the third). */
    public Object getTitleText() {
        return variant == 7 ? statusText : nameText;
    }

    /** A filter row's input (variant 7: the text field; slider rows 5 and 6: the slider). */
    public Object getInput() {
        return variant == 7 ? icon : divider;
    }

    /** A filter row's title container (variant 7: the third view; slider rows 5 and 6: the second). */
    public Object getTitleContainer() {
        return variant == 7 ? nameText : icon;
    }

    /**
     * The view beside a filter row's title: the clear icon of the text row (variant 7), the title container of the
     * slider rows (5 and 6).
     */
    public Object getAccessory() {
        return variant == 7 ? divider : icon;
    }

    /** A text filter row's clear icon (variant 7's first view), under the name MultiLambda reads it by. */
    public View getClearIconImageView() {
        return divider;
    }

    /**
     * The event filter's sport section (item_event_filter_sport, variant 8, bindings.ItemEventFilterSportBinding):
     * its root, the section's content container and the sports list, read by NestedListHolder; the list is also
     * the fourth view (getSportRecycler), the header the first (divider) and the plus/minus icon the second.
     */
    public final ViewGroup root;
    public Object container;
    public Object list;

    /** The sport section's header row (variant 8's first view), which opens and closes the section. */
    public View getSportHeader() {
        return divider;
    }

    /** The sport section's plus/minus icon (variant 8's second view). */
    public android.widget.ImageView getPlusMinusIcon() {
        return (android.widget.ImageView) icon;
    }

    /** The sport section's plus/minus icon under the name the merged click listener reads it by. */
    public android.widget.ImageView getSportArrow() {
        return getPlusMinusIcon();
    }
}
