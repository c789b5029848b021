/*
 * Wraps an inflated route_poi_sheet root and exposes the POI's address, distance and title texts,
 * its EventButton, and the root again as sheetContainer. bind looks up each child in turn, stops
 * at the first one that is absent, and throws with that view's resource name.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventButton;

/**
 * View binding of route_poi_sheet: the selected POI's sheet on the course map.
 */
public final class RoutePoiSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView address;

    public final EventButton button;

    public final TextView distance;

    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout sheetContainer;

    public final TextView title;

    private RoutePoiSheetBinding(LinearLayout rootView, TextView address, EventButton button, TextView distance, LinearLayout sheetContainer, TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.button = button;
        this.distance = distance;
        this.sheetContainer = sheetContainer;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static RoutePoiSheetBinding bind(View rootView) {
        // id always holds the id looked up last, so when a break leaves the labeled block it names
        // the missing view.
        int id;
        // A break jumps past the return to the throw below. Success returns from inside the block,
        // so the code after it runs only when a view is missing.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.button;
            EventButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            // The container is the root itself, so it needs no lookup and cannot be missing. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout sheetContainer = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new RoutePoiSheetBinding((LinearLayout) rootView, address, button, distance, sheetContainer, title);
        }
        // For example, if address is found but button is not, id is R.id.button at the break, so
        // the message names the button's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
