/*
 * Holds the views of a profile card under a ConstraintLayout root: name, initials, position,
 * status and time texts, an image, a divider, a follow button and a DonutProgress. Two
 * constructors take the same views in different argument orders and record which one was used in
 * variant, 0 or 1; getRoot returns the root in either case. bind finds every child by id and
 * throws naming the first one missing. On success it builds variant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
    // Tells which of the two constructors created this binding.
    public final int variant;

    public final ConstraintLayout rootView;

    public final View divider;

    public final EventProfileStateButton followButton;

    public final ImageView image;

    public final TextView initials;

    public final TextView name;

    public final TextView position;

    public final DonutProgress progress;

    public final TextView status;

    public final TextView time;

    /**
     * Argument order here is divider, followButton, image, initials, name. Because initials and
     * name are both TextView, passing them in the other constructor's order still compiles but
     * swaps the two fields.
     */
    public ProfileCardBinding(ConstraintLayout rootView, View divider, EventProfileStateButton followButton,
            ImageView image, TextView initials, TextView name, TextView position, DonutProgress progress,
            TextView status, TextView time) {
        variant = 0;
        this.rootView = rootView;
        this.divider = divider;
        this.followButton = followButton;
        this.image = image;
        this.initials = initials;
        this.name = name;
        this.position = position;
        this.progress = progress;
        this.status = status;
        this.time = time;
    }

    /**
     * Variant-1 order is initials, divider, name, followButton, image, then the same trailing five
     * as variant 0. Only the leading arguments are rearranged.
     */
    public ProfileCardBinding(ConstraintLayout rootView, TextView initials, View divider, TextView name,
            EventProfileStateButton followButton, ImageView image, TextView position, DonutProgress progress,
            TextView status, TextView time) {
        variant = 1;
        this.rootView = rootView;
        this.initials = initials;
        this.divider = divider;
        this.name = name;
        this.followButton = followButton;
        this.image = image;
        this.position = position;
        this.progress = progress;
        this.status = status;
        this.time = time;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. The cast happens only after every child
     * is found, so a missing child is reported before a wrong root type is.
     */
    public static ProfileCardBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so breaking out on the first null leaves it holding
            // that view's id. For example, with divider and followButton present but
            // followContainer absent, the message names followContainer and no later view is
            // searched.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.followButton;
                EventProfileStateButton followButton = ((EventProfileStateButton) (ViewBindings.findChildViewById(rootView, R.id.followButton)));
                if (followButton != null) {
                    id = R.id.followContainer;
                    // followContainer, followImage, followProgress and imageContainer must all be
                    // present for bind to succeed, though the binding keeps no field for them.
                    CardView followContainer = ((CardView) (ViewBindings.findChildViewById(rootView, R.id.followContainer)));
                    if (followContainer != null) {
                        id = R.id.followImage;
                        ImageView followImage = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.followImage)));
                        if (followImage != null) {
                            id = R.id.followProgress;
                            ProgressBar followProgress = ((ProgressBar) (ViewBindings.findChildViewById(rootView, R.id.followProgress)));
                            if (followProgress != null) {
                                id = R.id.image;
                                ImageView image = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.image)));
                                if (image != null) {
                                    id = R.id.imageContainer;
                                    CardView imageContainer = ((CardView) (ViewBindings.findChildViewById(rootView, R.id.imageContainer)));
                                    if (imageContainer != null) {
                                        id = R.id.initials;
                                        TextView initials = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.initials)));
                                        if (initials != null) {
                                            id = R.id.name;
                                            TextView name = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.name)));
                                            if (name != null) {
                                                id = R.id.position;
                                                TextView position = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.position)));
                                                if (position != null) {
                                                    id = R.id.progress;
                                                    DonutProgress progress = ((DonutProgress) (ViewBindings.findChildViewById(rootView, R.id.progress)));
                                                    if (progress != null) {
                                                        id = R.id.status;
                                                        TextView status = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.status)));
                                                        if (status != null) {
                                                            id = R.id.time;
                                                            TextView time = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.time)));
                                                            if (time != null) {
                                                                // Uses the variant-0 argument order, so every
                                                                // binding returned by bind has variant 0.
                                                                return new ProfileCardBinding((ConstraintLayout) rootView, divider, followButton,
                                                                        image, initials, name, position, progress, status, time);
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
            // Reached only when some lookup returned null; the success path returns from inside
            // the nested ifs.
            break missingId;
        }
        // The missing view's full resource name is appended to a fixed message and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
