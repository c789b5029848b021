package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_image (ProfileSetupImageFragment): the avatar image with the
 * initials behind it, title, description, and the add/confirm and skip/change buttons; the root stands in
 * both the root and the layout slot, as ProfileSetupImageBinder passes it.
 */
public final class FragmentProfileSetupImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EventButton addConfirmButton;
    public final ConstraintLayout layout;
    public final TextView description;
    public final ImageView image;
    public final TextView initials;
    public final EventButton skipChangeButton;
    public final TextView title;

    public FragmentProfileSetupImageBinding(ConstraintLayout rootView, EventButton addConfirmButton,
            ConstraintLayout layout, TextView description, ImageView image, TextView initials,
            EventButton skipChangeButton, TextView title) {
        this.rootView = rootView;
        this.addConfirmButton = addConfirmButton;
        this.layout = layout;
        this.description = description;
        this.image = image;
        this.initials = initials;
        this.skipChangeButton = skipChangeButton;
        this.title = title;
    }

    /** The content the insets listener (ProfileSetupImageCallback) keeps clear of the system bars. */
    public ConstraintLayout getContent() {
        return layout;
    }

    /** The add/confirm button, which the label updater sets up as the photo button. */
    public EventButton getPhotoButton() {
        return addConfirmButton;
    }

    /** The skip/change button, whose label the label updater sets. */
    public EventButton getSecondaryLabel() {
        return skipChangeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
