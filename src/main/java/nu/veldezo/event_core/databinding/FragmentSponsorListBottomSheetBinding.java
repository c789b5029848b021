/*
 * Wraps the inflated sponsor list bottom sheet, exposing its loader, its sponsors RecyclerView and
 * its root layout as fields. bind requires only the loader and the list to be found as children.
 * The root itself serves as sponsorListLayout.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of fragment_sponsor_list_bottom_sheet: the animated list layout, its loader and the
 * sponsor categories.
 */
public final class FragmentSponsorListBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ProgressBar loader;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    public final LinearLayout sponsorListLayout;

    public final RecyclerView sponsors;

    public FragmentSponsorListBottomSheetBinding(LinearLayout rootView, ProgressBar loader, LinearLayout sponsorListLayout, RecyclerView sponsors) {
        this.rootView = rootView;
        this.loader = loader;
        this.sponsorListLayout = sponsorListLayout;
        this.sponsors = sponsors;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSponsorListBottomSheetBinding bind(View rootView) {
        // If the loader is missing, id still holds R.id.loader at the throw and sponsors is never
        // searched. If only sponsors is missing, the message names sponsors.
        int id = R.id.loader;
        ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {
            id = R.id.sponsors;
            RecyclerView sponsors = ViewBindings.findChildViewById(rootView, id);
            if (sponsors != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                LinearLayout sponsorListLayout = (LinearLayout) rootView;
                return new FragmentSponsorListBottomSheetBinding(sponsorListLayout, loader, sponsorListLayout, sponsors);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
