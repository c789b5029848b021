/*
 * Binds the fragment_settings_edit_profile_country layout. bind requires five views (back,
 * content, country, loader and the save button), checked in nested order, and throws naming the
 * first one missing. The constructor also looks up four more views itself: confirm, indicator,
 * error and autocomplete. These are not required and stay null when the layout lacks them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Binding of layout fragment_settings_edit_profile_country (SettingsEditProfileCountryFragment), with the fields in the order EditProfileCountryBinder passes them.
 */
public final class FragmentSettingsEditProfileCountryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final EventInput country;
    public final ProgressBar loader;
    public final EventButton saveButton;
    /** The views SettingsEditProfileCountryFragment reads (looked up by id). */
    public final View confirm;
    public final ProgressBar indicator;
    public final nu.veldezo.shared.components.VeldezoInput error;
    public final android.widget.AutoCompleteTextView autocomplete;

    /**
     * Any caller, including bind, gets the four extra lookups, because they happen here and not in
     * bind.
     */
    public FragmentSettingsEditProfileCountryBinding(LinearLayout rootView, EventActionButton back, LinearLayout content, EventInput country, ProgressBar loader, EventButton saveButton) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.country = country;
        this.loader = loader;
        this.saveButton = saveButton;
        // findViewById searches the root and its descendants and returns null instead of throwing,
        // so code reading these four fields must handle null.
        this.confirm = rootView.findViewById(R.id.confirm);
        this.indicator = rootView.findViewById(R.id.indicator);
        this.error = rootView.findViewById(R.id.error);
        this.autocomplete = rootView.findViewById(R.id.autocomplete);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsEditProfileCountryBinding bind(View rootView) {
        // Reassigned before each lookup, so when a check fails, control falls through the nesting
        // to the throw with id naming that view. For example, if country is found but loader is
        // absent, loader's name is reported.
        int id;
        id = R.id.back;
        EventActionButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.country;
                EventInput country = ViewBindings.findChildViewById(rootView, id);
                if (country != null) {
                    id = R.id.loader;
                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = R.id.saveButton;
                        EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            // The cast requires a LinearLayout root; any other root type throws
                            // ClassCastException.
                            return new FragmentSettingsEditProfileCountryBinding((LinearLayout) rootView, back, content, country, loader, saveButton);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
