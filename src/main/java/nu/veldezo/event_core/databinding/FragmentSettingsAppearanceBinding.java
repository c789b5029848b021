/*
 * Binds the appearance settings screen: four required children (back, content, list, reset) plus
 * one optional value text. bind checks the required views in that order through nested ifs and
 * builds the binding once all four exist. It then fills the optional field.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_settings_appearance (SettingsAppearanceFragment): the back and reset buttons and
 * the content with the list of appearances.
 */
public final class FragmentSettingsAppearanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final RecyclerView list;
    public final EventButton reset;
    /** The chosen appearance's name (the settings row's value; app.selfie2.DispatchingFunction kind 17 sets it). */
    public android.widget.TextView appearanceValue;

    /**
     * Takes only the required views; appearanceValue is left null here and set, if at all, by bind
     * afterwards.
     */
    public FragmentSettingsAppearanceBinding(LinearLayout rootView, EventActionButton back, LinearLayout content,
            RecyclerView list, EventButton reset) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.list = list;
        this.reset = reset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsAppearanceBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so the final throw reports the first
        // required view that was absent.
        int id = R.id.back;
        EventActionButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.reset;
                    EventButton reset = ViewBindings.findChildViewById(rootView, id);
                    if (reset != null) {
                        FragmentSettingsAppearanceBinding binding = new FragmentSettingsAppearanceBinding((LinearLayout) rootView, back, content, list, reset);
                        // Plain findViewById with no null check: if the layout lacks this view,
                        // the field stays null and the binding still succeeds, so readers must
                        // handle null.
                        binding.appearanceValue = rootView.findViewById(R.id.appearanceValue);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four required lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
