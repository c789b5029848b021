/*
 * Binds the create-profile sheet: the confirm button and the link text are required, and the root
 * doubles as the container. bind looks them up in order, confirm first, and throws a
 * NullPointerException naming the first one missing.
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
 * Binding of layout fragment_selfie_create_profile_bottom_sheet (SelfieCreateProfileBottomSheetFragment):
 * the container with its link text and the confirm button.
 */
public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventButton confirm;
    /**
     * Always the same LinearLayout as rootView, since bind passes one reference for both.
     */
    public final LinearLayout container;
    public final TextView link;

    public FragmentSelfieCreateProfileBottomSheetBinding(LinearLayout rootView, EventButton confirm, LinearLayout container,
            TextView link) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.container = container;
        this.link = link;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSelfieCreateProfileBottomSheetBinding bind(View rootView) {
        // id follows the current lookup, so if confirm is found but link is not, the message names
        // link.
        int id = R.id.confirm;
        EventButton confirm = ViewBindings.findChildViewById(rootView, id);
        if (confirm != null) {
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                // The cast throws ClassCastException unless the root is a LinearLayout.
                LinearLayout container = (LinearLayout) rootView;
                return new FragmentSelfieCreateProfileBottomSheetBinding(container, confirm, container, link);
            }
        }
        // Reached whenever either lookup failed, since every success path returns earlier.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /** The confirm button under the name the sheet's profile observer (DispatchingFunction kind 5) reads. */
    public EventButton getActionButton() {
        return confirm;
    }
}
