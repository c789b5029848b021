package app.settings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_settings (SettingsFragment): the back button, the content with the settings
 * list, and the loading overlay with its indicator. BindingFactory looks the views up.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final ProgressBar loadingIndicator;
    public final FrameLayout loadingOverlay;
    public final RecyclerView recycler;

    public FragmentSettingsBinding(FrameLayout rootView, EventActionButton back, LinearLayout content,
            ProgressBar loadingIndicator, FrameLayout loadingOverlay, RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.loadingIndicator = loadingIndicator;
        this.loadingOverlay = loadingOverlay;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The generated bind(View) the fragment references; the lookups are BindingFactory's. */
    public static FragmentSettingsBinding bind(android.view.View rootView) {
        return app.settings.BindingFactory.INSTANCE.invoke(rootView);
    }

    /** The settings list (recycler), under the name SettingsFragment pads and fills. */
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /** The back button (back), under the name SettingsFragment leaves the screen by. */
    public EventActionButton getBackButton() {
        return back;
    }

    /** The progress indicator (loadingIndicator) that SettingsFragment tints in the event colour (as clearButton). */
    public ProgressBar getClearButton() {
        return loadingIndicator;
    }
}
