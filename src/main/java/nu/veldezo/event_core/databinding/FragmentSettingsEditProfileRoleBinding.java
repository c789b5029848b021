package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_settings_edit_profile_role (SettingsEditProfileRoleFragment): the back button, the
 * included role choice, the line under it, the save button and its progress bar.
 */
public final class FragmentSettingsEditProfileRoleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton buttonBackIcon;
    public final LayoutRoleInputBinding inputRole;
    public final View decoration;
    public final EventButton buttonPrimary;
    public final ProgressBar progressSave;

    public FragmentSettingsEditProfileRoleBinding(LinearLayout rootView, EventActionButton buttonBackIcon,
            LayoutRoleInputBinding inputRole, View decoration, EventButton buttonPrimary, ProgressBar progressSave) {
        this.rootView = rootView;
        this.buttonBackIcon = buttonBackIcon;
        this.inputRole = inputRole;
        this.decoration = decoration;
        this.buttonPrimary = buttonPrimary;
        this.progressSave = progressSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsEditProfileRoleBinding bind(View rootView) {
        return new FragmentSettingsEditProfileRoleBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonBackIcon),
                LayoutRoleInputBinding.bind(rootView.findViewById(R.id.inputRole)),
                rootView.findViewById(R.id.decoration), rootView.findViewById(R.id.buttonPrimary),
                rootView.findViewById(R.id.progressSave));
    }

    /** The top bar that DispatchingCallback's insets listener moves below the status bar: the back button, the first row. */
    public EventActionButton getHeader() {
        return buttonBackIcon;
    }
}
