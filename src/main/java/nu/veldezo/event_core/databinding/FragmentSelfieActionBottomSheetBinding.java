/*
 * Binds the selfie action sheet, whose only required child is the recycler listing the actions;
 * bind throws a NullPointerException naming that id when it is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout fragment_selfie_action_bottom_sheet (SelfieActionBottomSheetFragment): the list of
 * selfie actions.
 */
public final class FragmentSelfieActionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rv;

    public FragmentSelfieActionBottomSheetBinding(LinearLayout rootView, RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSelfieActionBottomSheetBinding bind(View rootView) {
        // The id is kept in a variable so the failure message reports the exact resource name that
        // was looked up.
        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new FragmentSelfieActionBottomSheetBinding((LinearLayout) rootView, rv);
    }
}
