/*
 * Binds the profile QR sheet: bind casts the root to FrameLayout and resolves twelve child views
 * through find, each by its resource id, then hands them to the constructor in parameter order.
 * find is the single place that turns a missing view into a NullPointerException naming its id, so
 * bind either returns a binding whose fields are all non-null or throws.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of fragment_profile_qr_bottom_sheet (ProfileQrBottomSheetFragment): the toolbar, the loader shown
 * until the QR code is drawn, and the content with the avatar or initials, name, QR image, privacy label and
 * description, and the scan and share buttons.
 */
public final class FragmentProfileQrBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView avatar;
    public final LinearLayout content;
    public final TextView description;
    public final TextView initials;
    public final ProgressBar loader;
    public final TextView name;
    public final ImageView privacyIcon;
    public final TextView privacyText;
    public final ImageView qrImageView;
    public final Button scanQrButton;
    public final Button shareButton;
    public final LinearLayout toolbar;

    public FragmentProfileQrBottomSheetBinding(FrameLayout rootView, ImageView avatar, LinearLayout content,
            TextView description, TextView initials, ProgressBar loader, TextView name, ImageView privacyIcon,
            TextView privacyText, ImageView qrImageView, Button scanQrButton, Button shareButton,
            LinearLayout toolbar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.description = description;
        this.initials = initials;
        this.loader = loader;
        this.name = name;
        this.privacyIcon = privacyIcon;
        this.privacyText = privacyText;
        this.qrImageView = qrImageView;
        this.scanQrButton = scanQrButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileQrBottomSheetBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root cast runs first and the lookups
        // follow the listed order; the first missing id is the one reported, say R.id.description
        // when avatar and content exist.
        return new FragmentProfileQrBottomSheetBinding((FrameLayout) rootView, find(rootView, R.id.avatar),
                find(rootView, R.id.content), find(rootView, R.id.description), find(rootView, R.id.initials),
                find(rootView, R.id.loader), find(rootView, R.id.name), find(rootView, R.id.privacyIcon),
                find(rootView, R.id.privacyText), find(rootView, R.id.qrImageView), find(rootView, R.id.scanQrButton),
                find(rootView, R.id.shareButton), find(rootView, R.id.toolbar));
    }

    /**
     * T is inferred from the constructor parameter each call feeds, so no explicit cast is
     * written; a view of the wrong type under an id surfaces as ClassCastException at that call in
     * bind.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A null here means no descendant of the root carries the id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
