/*
 * Binds the circuit-breaker dialog's layout. bind() looks up five required children in a fixed
 * order and builds the binding only once every one is found, with the root cast to LinearLayout.
 * The public fields then give the dialog direct access to its views.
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
 * Binding of layout fragment_circuit_breaker_dialog (CircuitBreakerDialogFragment): the icon and its background, the
 * progress bar, the status message and the button the dialog reads.
 */
public final class FragmentCircuitBreakerDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final ImageView icon;
    public final FrameLayout iconBackground;
    public final ProgressBar progressBar;
    /** The status message (CircuitBreakerHandler sets it). */
    public final TextView message;

    public FragmentCircuitBreakerDialogBinding(LinearLayout rootView, Button button, ImageView icon, FrameLayout iconBackground, ProgressBar progressBar, TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.progressBar = progressBar;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCircuitBreakerDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed one it names that view. The order
        // is button, icon, iconBackground, progressBar, message, and only the first absent view is
        // reported.
        int id;
        id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.iconBackground;
                FrameLayout iconBackground = ViewBindings.findChildViewById(rootView, id);
                if (iconBackground != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.message;
                        TextView message = ViewBindings.findChildViewById(rootView, id);
                        if (message != null) {
                            // The cast assumes the layout's root is a LinearLayout. Any other root
                            // type throws ClassCastException here instead of the
                            // NullPointerException below.
                            return new FragmentCircuitBreakerDialogBinding((LinearLayout) rootView, button, icon, iconBackground, progressBar, message);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if icon is absent, id is still
        // R.id.icon, so the message names that resource and the later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an unchecked exception rather than a null result, so a built binding never
        // holds a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
