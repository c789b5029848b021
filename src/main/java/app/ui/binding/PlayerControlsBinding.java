/*
 * Gives one shape to two layouts of playback controls. One is a ConstraintLayout version with
 * MaterialButtons and a Slider; the other is a FrameLayout version with an
 * EventProfileStateButton, an ImageView, a DonutProgress and TextViews. Fields are typed as View,
 * ViewGroup or TextView so either set fits, and the constructor used sets variant to 0 or 1.
 * getRoot casts rootView back to the matching root class. bind builds only the ConstraintLayout
 * version, checking each required child id in turn.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding implements ViewBinding {
    // 0 for the ConstraintLayout root, any other value for the FrameLayout root.
    public final int variant;

    public final ViewGroup rootView;

    /**
     * On the variant-0 path from bind, container is the same view as rootView.
     */
    public final View container;

    public final TextView counter;

    public final View fastButton;

    public final View playPauseButton;

    public final View seekbar;

    public final TextView seekbarMax;

    public final TextView seekbarMin;

    public final View slowButton;

    public PlayerControlsBinding(ConstraintLayout rootView, ConstraintLayout container, TextView counter,
            MaterialButton fastButton, MaterialButton playPauseButton, Slider seekbar, TextView seekbarMax,
            TextView seekbarMin, MaterialButton slowButton) {
        variant = 0;
        this.rootView = rootView;
        this.container = container;
        this.counter = counter;
        this.fastButton = fastButton;
        this.playPauseButton = playPauseButton;
        this.seekbar = seekbar;
        this.seekbarMax = seekbarMax;
        this.seekbarMin = seekbarMin;
        this.slowButton = slowButton;
    }

    /**
     * This FrameLayout variant puts differently typed views into the same fields: slowButton holds
     * a DonutProgress and seekbar holds a TextView. Callers should therefore check variant before
     * casting these fields to a specific widget class.
     */
    public PlayerControlsBinding(FrameLayout rootView, View container, EventProfileStateButton fastButton,
            ImageView playPauseButton, TextView counter, TextView seekbarMax, DonutProgress slowButton,
            TextView seekbarMin, TextView seekbar) {
        variant = 1;
        this.rootView = rootView;
        this.container = container;
        this.fastButton = fastButton;
        this.playPauseButton = playPauseButton;
        this.counter = counter;
        this.seekbarMax = seekbarMax;
        this.slowButton = slowButton;
        this.seekbarMin = seekbarMin;
        this.seekbar = seekbar;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                // This cast matches the constructor that sets variant 0; a variant-1 rootView is a
                // FrameLayout and goes to the default branch instead.
                return (ConstraintLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Precondition: rootView must be the ConstraintLayout root of the controls layout, or the cast
     * below throws ClassCastException before any lookup runs.
     */
    public static PlayerControlsBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout container = ((ConstraintLayout) rootView);
            // Each lookup records its id first. On the first null result, control leaves the
            // nested ifs and reaches the break, and the recorded id names the missing view. For
            // example, if playPauseButton is absent, id is R.id.playPauseButton when the exception
            // is built.
            id = R.id.controlsFlow;
            Flow controlsFlow = ((Flow) (ViewBindings.findChildViewById(rootView, R.id.controlsFlow)));
            if (controlsFlow != null) {
                id = R.id.counter;
                TextView counter = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.counter)));
                if (counter != null) {
                    // controlsFlow and counterDescription must be present for bind to succeed,
                    // though the binding keeps no field for either.
                    id = R.id.counterDescription;
                    TextView counterDescription = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.counterDescription)));
                    if (counterDescription != null) {
                        id = R.id.fastButton;
                        MaterialButton fastButton = ((MaterialButton) (ViewBindings.findChildViewById(rootView, R.id.fastButton)));
                        if (fastButton != null) {
                            id = R.id.playPauseButton;
                            MaterialButton playPauseButton = ((MaterialButton) (ViewBindings.findChildViewById(rootView, R.id.playPauseButton)));
                            if (playPauseButton != null) {
                                id = R.id.seekbar;
                                Slider seekbar = ((Slider) (ViewBindings.findChildViewById(rootView, R.id.seekbar)));
                                if (seekbar != null) {
                                    id = R.id.seekbarMax;
                                    TextView seekbarMax = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.seekbarMax)));
                                    if (seekbarMax != null) {
                                        id = R.id.seekbarMin;
                                        TextView seekbarMin = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.seekbarMin)));
                                        if (seekbarMin != null) {
                                            id = R.id.slowButton;
                                            MaterialButton slowButton = ((MaterialButton) (ViewBindings.findChildViewById(rootView, R.id.slowButton)));
                                            if (slowButton != null) {
                                                // The root is passed twice, as rootView and as
                                                // container, and this constructor sets variant 0.
                                                return new PlayerControlsBinding(container, container, counter, fastButton, playPauseButton, seekbar, seekbarMax, seekbarMin, slowButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
