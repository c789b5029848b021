/*
 * Wraps an inflated race-list bottom sheet so callers reach its list without repeating the lookup.
 * bind looks up the one required child, throws when it is absent, and otherwise casts the root and
 * stores both.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/** Written new: binding of layout fragment_race_list_bottom_sheet (RaceListBottomSheetFragment): the race list. */
public final class FragmentRaceListBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentRaceListBottomSheetBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRaceListBottomSheetBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            // Reports the missing id by its resource entry name, so the failure points at the
            // layout rather than at a later null dereference.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        return new FragmentRaceListBottomSheetBinding((LinearLayout) rootView, recyclerView);
    }
}
