/*
 * Holds the newsletter bottom sheet's views: the scrolling root, the container, a Compose-based
 * description, a loader, the title and the sign-up and skip buttons. The constructor stores what
 * it is given and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_newsletter_bottom_sheet (NewsletterBinder builds it; the layout's image is
 * looked up there but not kept).
 */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ConstraintLayout container;

    /**
     * The description is a ComposeView, so its text is set through Compose content rather than
     * setText.
     */
    public final ComposeView description;

    public final ProgressBar loader;

    /**
     * signUpButton and skipButton have the same type and sit side by side in the constructor, so
     * passing them in the wrong order still compiles.
     */
    public final EventButton signUpButton;

    public final EventButton skipButton;

    public final TextView title;

    /**
     * The arguments are stored in the order given and are not checked for null.
     */
    public FragmentNewsletterBottomSheetBinding(NestedScrollView rootView, ConstraintLayout container, ComposeView description, ProgressBar loader, EventButton signUpButton, EventButton skipButton, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.description = description;
        this.loader = loader;
        this.signUpButton = signUpButton;
        this.skipButton = skipButton;
        this.title = title;
    }

    /**
     * Returns NestedScrollView, which is the type the root was declared with.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
