package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_settings_mibenix (MibenixSettingsFragment): the back button and the content with
 * the settings list. MibenixSettingsBinder looks the views up.
 */
public final class FragmentSettingsMibenixBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final RecyclerView recycler;
    /** The back button under the name the other version of MibenixSettingsFragment reads (the same view). */
    public final EventActionButton button;
    /** The settings list under the name the other version of MibenixSettingsFragment reads (the same view). */
    public final RecyclerView container;

    public FragmentSettingsMibenixBinding(FrameLayout rootView, EventActionButton back, LinearLayout content,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.recycler = recycler;
        this.button = back;
        this.container = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The generated bind(View) the fragment references; the lookups are MibenixSettingsBinder's. */
    public static FragmentSettingsMibenixBinding bind(android.view.View rootView) {
        return app.settings.mibenix.MibenixSettingsBinder.INSTANCE.invoke(rootView);
    }

    /** The settings list under the name ActionDispatcher kind 10 reads (the same view as recycler). */
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /** The top bar that DispatchingCallback's insets listener moves below the status bar: the back button, the first row. */
    public EventActionButton getHeader() {
        return back;
    }
}
