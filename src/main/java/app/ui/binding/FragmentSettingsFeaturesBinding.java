package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_settings_features (SettingsFeaturesFragment): the back button and the content
 * with the list of features. SettingsFeaturesBinder looks the views up.
 */
public final class FragmentSettingsFeaturesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final RecyclerView recycler;
    /** The back button under the name the other version of SettingsFeaturesFragment reads (the same view). */
    public final EventActionButton button;
    /** The features list under the name the other version of SettingsFeaturesFragment reads (the same view). */
    public final RecyclerView container;

    public FragmentSettingsFeaturesBinding(LinearLayout rootView, EventActionButton back, LinearLayout content,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.recycler = recycler;
        this.button = back;
        this.container = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The generated bind(View) the fragment references; the lookups are SettingsFeaturesBinder's. */
    public static FragmentSettingsFeaturesBinding bind(android.view.View rootView) {
        return (FragmentSettingsFeaturesBinding) settings.features.SettingsFeaturesBinder.INSTANCE.invoke(rootView);
    }

    /** The top bar that DispatchingCallback's insets listener moves below the status bar: the back button, the first row. */
    public EventActionButton getHeader() {
        return back;
    }
}
