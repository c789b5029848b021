/*
 * Keeps the views of a card item under a FrameLayout root: an action button, icon, label, caption,
 * progress bar and footer, plus two nested bindings for included layouts. The constructor stores
 * each argument exactly as passed, and getRoot returns the FrameLayout root.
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

public final class CardItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final EventActionButton actionButton;

    public final ConstraintLayout container;

    public final ImageView icon;

    /**
     * info and meta are whole bindings of included layouts, so their own child views are reached
     * through them.
     */
    public final IndicatorBinding info;

    public final TextView label;

    public final KeypadBinding meta;

    public final ProgressBar progressBar;

    public final FrameLayout footer;

    public final TextView caption;

    /**
     * No argument is checked for null here; whoever creates the binding decides which views are
     * supplied.
     */
    public CardItemBinding(FrameLayout rootView, EventActionButton actionButton, ConstraintLayout container,
            ImageView icon, IndicatorBinding info, TextView label, KeypadBinding meta, ProgressBar progressBar,
            FrameLayout footer, TextView caption) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.info = info;
        this.label = label;
        this.meta = meta;
        this.progressBar = progressBar;
        this.footer = footer;
        this.caption = caption;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
