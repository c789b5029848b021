/*
 * Holds the views of the main activity layout: a fragment container, a bottom navigation bar,
 * three floating action buttons, an action button, a logo, two ComposeViews and a nested sheet
 * binding. The constructor stores each argument unchanged, and getRoot returns the
 * ConstraintLayout root. Nothing here wires these views together; the class only gathers the
 * references in one place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nu.veldezo.event_core.components.EventActionButton;

import app.viewbinding.LinearBinding;

import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EventActionButton actionButton;

    public final ConstraintLayout container;

    public final FragmentContainerView fragmentContainer;

    public final FloatingActionButton fab;

    /**
     * sheet is a nested binding of an included layout; its child views are reached through it.
     */
    public final LinearBinding sheet;

    public final FloatingActionButton secondaryFab;

    /**
     * compose and overlay are both ComposeView, so the constructor tells them apart only by
     * argument position; swapping those two arguments would swap what each field points at.
     */
    public final ComposeView compose;

    public final FloatingActionButton tertiaryFab;

    public final ImageView logo;

    public final BottomNavigationView navigation;

    public final ComposeView overlay;

    public MainActivityBinding(ConstraintLayout rootView, EventActionButton actionButton,
            ConstraintLayout container, FragmentContainerView fragmentContainer, FloatingActionButton fab,
            LinearBinding sheet, FloatingActionButton secondaryFab, ComposeView compose,
            FloatingActionButton tertiaryFab, ImageView logo, BottomNavigationView navigation,
            ComposeView overlay) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.fab = fab;
        this.sheet = sheet;
        this.secondaryFab = secondaryFab;
        this.compose = compose;
        this.tertiaryFab = tertiaryFab;
        this.logo = logo;
        this.navigation = navigation;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
