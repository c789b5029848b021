/*
 * Wraps an already inflated layout_following_empty_state root and exposes its two MaterialButtons.
 * There is no inflate method here, so the caller supplies the view. bind looks the buttons up in
 * order and stops at the first one that is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout_following_empty_state, the empty following list that FragmentFollowingBinding
 * includes as layoutEmptyState: its scan-QR and search buttons.
 */
public final class LayoutFollowingEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonScanQr;
    public final MaterialButton buttonSearch;

    public LayoutFollowingEmptyStateBinding(LinearLayout rootView, MaterialButton buttonScanQr, MaterialButton buttonSearch) {
        this.rootView = rootView;
        this.buttonScanQr = buttonScanQr;
        this.buttonSearch = buttonSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's views; a missing one throws NullPointerException naming its id. */
    public static LayoutFollowingEmptyStateBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails it holds the id of the first
        // missing view. For example, if buttonScanQr is found but buttonSearch is not, id is
        // R.id.buttonSearch when the message is built.
        int id = R.id.buttonScanQr;
        MaterialButton buttonScanQr = ViewBindings.findChildViewById(rootView, id);
        if (buttonScanQr != null) {
            id = R.id.buttonSearch;
            MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch != null) {
                // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
                return new LayoutFollowingEmptyStateBinding((LinearLayout) rootView, buttonScanQr, buttonSearch);
            }
        }
        // getResourceName gives the full package:type/entry name of the id, and throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
