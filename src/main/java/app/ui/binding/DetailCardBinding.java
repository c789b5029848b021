/*
 * Keeps the views of a detail card. The set matches CardItemBinding except that the bottom
 * FrameLayout is called frame and an extra subtitle TextView is kept. The constructor stores each
 * argument unchanged, and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nu.veldezo.event_core.components.EventActionButton;

import app.viewbinding.IndicatorBinding;
import app.viewbinding.KeypadBinding;

import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final EventActionButton actionButton;

    public final ConstraintLayout container;

    public final ImageView icon;

    /**
     * info and meta are nested bindings of included layouts; reach their child views through them.
     */
    public final IndicatorBinding info;

    public final TextView label;

    public final KeypadBinding meta;

    public final ProgressBar progressBar;

    public final FrameLayout frame;

    public final TextView caption;

    public final TextView subtitle;

    /**
     * Arguments are stored in the order given, with no null checks.
     */
    public DetailCardBinding(FrameLayout rootView, EventActionButton actionButton, ConstraintLayout container,
            ImageView icon, IndicatorBinding info, TextView label, KeypadBinding meta, ProgressBar progressBar,
            FrameLayout frame, TextView caption, TextView subtitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.info = info;
        this.label = label;
        this.meta = meta;
        this.progressBar = progressBar;
        this.frame = frame;
        this.caption = caption;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
