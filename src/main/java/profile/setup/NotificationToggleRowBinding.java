/*
 * Binds a notification toggle row's icon, label, switch and box views out of an already inflated
 * row view; bind looks each child up by id in turn and throws on the first one missing, so a
 * returned binding always holds all four views.
 */
package profile.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new: binding of a notification toggle row of the profile setup's notifications step (the generalUpdates and
 * liveTrackingUpdates rows of fragment_profile_setup_notifications): icon, label, switch and box, as
 * ProfileSetupNotificationsFragment's bindToggleRow reads them.
 */
public final class NotificationToggleRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;
    public final SwitchCompat toggle;
    public final View box;

    public NotificationToggleRowBinding(LinearLayout rootView, ImageView icon, TextView label, SwitchCompat toggle, View box) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.toggle = toggle;
        this.box = box;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationToggleRowBinding bind(View row) {
        // id is reassigned before each lookup so the exception names the view that failed; for
        // example, if icon and label are found but toggle is null, the message gives R.id.toggle's
        // resource name.
        int id = R.id.icon;
        ImageView icon = row.findViewById(id);
        if (icon != null) {
            id = R.id.label;
            TextView label = row.findViewById(id);
            if (label != null) {
                id = R.id.toggle;
                SwitchCompat toggle = row.findViewById(id);
                if (toggle != null) {
                    id = R.id.box;
                    View box = row.findViewById(id);
                    if (box != null) {
                        // The row passed in becomes the root, so it must itself be a LinearLayout
                        // or this cast throws ClassCastException.
                        return new NotificationToggleRowBinding((LinearLayout) row, icon, label, toggle, box);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(row.getResources().getResourceName(id)));
    }
}
