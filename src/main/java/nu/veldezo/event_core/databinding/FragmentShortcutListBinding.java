package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of fragment_shortcut_list: the views the shortcut list keeps (its bind function is
 * app.coroutines.ShortcutListBindingFactory, which also checks the FAQ block's texts).
 */
public final class FragmentShortcutListBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final EventActionButton back;
    public final View background;
    public final View divider;
    public final ImageView faqImage;
    public final ProgressBar loader;
    public final RecyclerView recycler;
    public final EventButton shareButton;
    public final LinearLayout toolbar;
    // The names the list screen (ShortcutListFragment) reads: the same views as loader, recycler and shareButton,
    // plus the content column and the empty-state icon of the layout.
    public final ProgressBar progressIndicator;
    public final RecyclerView shortcuts;
    public final EventButton button;
    public final LinearLayout mainContentLayout;
    public final View emptyIconBackground;
    public final ImageView emptyIcon;

    public FragmentShortcutListBinding(NestedScrollView rootView, EventActionButton back, View background, View divider,
            ImageView faqImage, ProgressBar loader, RecyclerView recycler, EventButton shareButton, LinearLayout toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.background = background;
        this.divider = divider;
        this.faqImage = faqImage;
        this.loader = loader;
        this.recycler = recycler;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.progressIndicator = loader;
        this.shortcuts = recycler;
        this.button = shareButton;
        this.mainContentLayout = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.mainContentLayout);
        this.emptyIconBackground = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.emptyIconBackground);
        this.emptyIcon = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.emptyIcon);
    }

    /** The binding of an inflated fragment_shortcut_list (ShortcutListBindingFactory). */
    public static FragmentShortcutListBinding bind(View view) {
        return app.coroutines.ShortcutListBindingFactory.Companion.getFactory().invoke(view);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
