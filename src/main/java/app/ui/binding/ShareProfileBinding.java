/*
 * Gathers the views of the share-profile step: the four digit text views laid out by pinFlow, the
 * image, initials and name, and the finish and share buttons. bind checks that every required view
 * exists before anything is built, and throws an exception naming the first missing id. The
 * constructor only stores what it is given. getAvatar and getShareHint give other names for views;
 * the second is found afresh on each call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_share_profile (ProfileSetupShareProfileFragment), with the fields in the order ShareProfileBinder passes them; the avatar is the image view, and the share hint is looked up on demand.
 */
public final class ShareProfileBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView codeHeader;
    public final ConstraintLayout content;
    public final TextView description;
    public final TextView digit1;
    public final TextView digit2;
    public final TextView digit3;
    public final TextView digit4;
    public final EventButton finishButton;
    public final ImageView image;
    public final TextView initials;
    public final TextView name;
    public final Flow pinFlow;
    public final EventButton shareButton;

    /**
     * Stores the views as passed, with no checks. Several parameters share the TextView type, so
     * callers must keep this exact order, because a swap would still compile.
     */
    public ShareProfileBinding(ScrollView rootView, TextView codeHeader, ConstraintLayout content, TextView description, TextView digit1, TextView digit2, TextView digit3, TextView digit4, EventButton finishButton, ImageView image, TextView initials, TextView name, Flow pinFlow, EventButton shareButton) {
        this.rootView = rootView;
        this.codeHeader = codeHeader;
        this.content = content;
        this.description = description;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.finishButton = finishButton;
        this.image = image;
        this.initials = initials;
        this.name = name;
        this.pinFlow = pinFlow;
        this.shareButton = shareButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** The avatar view (the image view of the card). */
    public ImageView getAvatar() {
        return image;
    }

    /** The hint under the PIN, shown for profiles that can be shared. */
    public TextView getShareHint() {
        // Not held in a field: the view is searched for under the root on every call. bind has
        // already required that the view exists.
        return rootView.findViewById(R.id.shareHint);
    }

    /**
     * Checks the views in a fixed order and stops at the first one missing. When several are
     * absent, the order of the checks decides which id is reported.
     */
    public static ShareProfileBinding bind(View rootView) {
        // id always holds the last id looked up. When a check fails, control falls through to the
        // throw, and the message names exactly that view.
        int id;
        id = R.id.codeHeader;
        // findChildViewById searches below rootView and returns null when no view has the id. Each
        // null drops out of the nested ifs.
        TextView codeHeader = ViewBindings.findChildViewById(rootView, id);
        if (codeHeader != null) {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.digit1;
                    TextView digit1 = ViewBindings.findChildViewById(rootView, id);
                    if (digit1 != null) {
                        // The four digit cards are only checked for presence and never stored; the
                        // binding keeps the digit text views inside them.
                        id = R.id.digit1Card;
                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.digit2;
                            TextView digit2 = ViewBindings.findChildViewById(rootView, id);
                            if (digit2 != null) {
                                id = R.id.digit2Card;
                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.digit3;
                                    TextView digit3 = ViewBindings.findChildViewById(rootView, id);
                                    if (digit3 != null) {
                                        id = R.id.digit3Card;
                                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.digit4;
                                            TextView digit4 = ViewBindings.findChildViewById(rootView, id);
                                            if (digit4 != null) {
                                                id = R.id.digit4Card;
                                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.finishButton;
                                                    EventButton finishButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (finishButton != null) {
                                                        // followButton, gpsReminder, imageContainer,
                                                        // progress and shareHint are likewise required to
                                                        // exist, though no field holds them. That makes nine
                                                        // presence-only checks out of the twenty-two
                                                        // lookups.
                                                        id = R.id.followButton;
                                                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = R.id.gpsReminder;
                                                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                id = R.id.image;
                                                                ImageView image = ViewBindings.findChildViewById(rootView, id);
                                                                if (image != null) {
                                                                    id = R.id.imageContainer;
                                                                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                        id = R.id.initials;
                                                                        TextView initials = ViewBindings.findChildViewById(rootView, id);
                                                                        if (initials != null) {
                                                                            id = R.id.name;
                                                                            TextView name = ViewBindings.findChildViewById(rootView, id);
                                                                            if (name != null) {
                                                                                id = R.id.pinFlow;
                                                                                Flow pinFlow = ViewBindings.findChildViewById(rootView, id);
                                                                                if (pinFlow != null) {
                                                                                    id = R.id.progress;
                                                                                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                        id = R.id.shareButton;
                                                                                        EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (shareButton != null) {
                                                                                            id = R.id.shareHint;
                                                                                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                // Reached only when all twenty-two lookups found a
                                                                                                // view. The root must be a ScrollView, or this cast
                                                                                                // throws ClassCastException.
                                                                                                return new ShareProfileBinding((ScrollView) rootView, codeHeader, content, description, digit1, digit2, digit3, digit4, finishButton, image, initials, name, pinFlow, shareButton);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if digit3 exists but digit3Card does not, id was last set to
        // R.id.digit3Card. The message then ends in that id's resource name, in Android's
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
