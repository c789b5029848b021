/*
 * Holds direct references to the views of an action-bar layout, so callers can reach each one
 * without looking it up again. The constructor stores what it is given without checking anything.
 * getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import itembinding.ParticipantItemBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EventActionButton actionButton;

    public final EventButton button;

    public final LinearLayout container;

    public final EventButton secondaryButton;

    public final ProgressBar progressBar;

    /**
     * details is a nested binding for an included item layout, so its child views are reached
     * through it rather than through this class.
     */
    public final ParticipantItemBinding details;

    public final TextView label;

    public ActionBarBinding(LinearLayout rootView, EventActionButton actionButton, EventButton button,
            LinearLayout container, EventButton secondaryButton, ProgressBar progressBar,
            ParticipantItemBinding details, TextView label) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.details = details;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
