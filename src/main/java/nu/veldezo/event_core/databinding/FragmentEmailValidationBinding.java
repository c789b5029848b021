/*
 * Binds the email-validation screen's layout. Five required children are looked up by id under the
 * root, and the binding is built only when all are present. The submit button is typed as the
 * app's own EventButton rather than a platform widget.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_email_validation (EmailValidationFragment): the back button, the progress bar, the status image and text, and the submit button the screen reads.
 */
public final class FragmentEmailValidationBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot() as a LinearLayout.
     */
    public final LinearLayout rootView;
    public final ImageButton backImageButton;
    public final TextView contentTextView;
    public final ProgressBar progressBar;
    public final ImageView statusImageView;
    public final EventButton submitButton;

    public FragmentEmailValidationBinding(LinearLayout rootView, ImageButton backImageButton, TextView contentTextView, ProgressBar progressBar, ImageView statusImageView, EventButton submitButton) {
        this.rootView = rootView;
        this.backImageButton = backImageButton;
        this.contentTextView = contentTextView;
        this.progressBar = progressBar;
        this.statusImageView = statusImageView;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEmailValidationBinding bind(View rootView) {
        // Lookups run back button, content text, progress bar, status image, then submit button.
        // id tracks the current lookup, so the first absent view is the one named in the
        // exception.
        int id;
        id = R.id.backImageButton;
        ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
        if (backImageButton != null) {
            id = R.id.contentTextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.statusImageView;
                    ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
                    if (statusImageView != null) {
                        id = R.id.submitButton;
                        // findChildViewById is generic, so the result takes its type from this
                        // assignment. A view of another class under this id fails here with
                        // ClassCastException.
                        EventButton submitButton = ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            // The root is cast to LinearLayout to match getRoot()'s declared type.
                            return new FragmentEmailValidationBinding((LinearLayout) rootView, backImageButton, contentTextView, progressBar, statusImageView, submitButton);
                        }
                    }
                }
            }
        }
        // Throws a NullPointerException whose message ends with the full resource name of the
        // absent view. For example, when only the submit button is absent, the message names
        // R.id.submitButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
