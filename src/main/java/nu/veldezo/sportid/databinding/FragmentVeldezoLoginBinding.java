/*
 * Holds the views of the login form. The constructor stores the coordinator root, back button,
 * e-mail and password inputs, login button with its progress bar, forgot-password button and
 * title, all looked up by the caller. getRoot returns the root for the host to attach. Nothing
 * here reads or changes the views; listeners and state are set by whoever receives the binding.
 */
package nu.veldezo.sportid.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nu.veldezo.shared.components.VeldezoInput;

/**
 * View binding of fragment_veldezo_login; app.login.ui.VeldezoLoginBindingFunction looks the views
 * up and builds it.
 */
public final class FragmentVeldezoLoginBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageButton back;

    public final VeldezoInput email;

    public final MaterialButton forgotPasswordButton;

    public final MaterialButton loginButton;

    public final ProgressBar loginButtonProgress;

    public final VeldezoInput password;

    public final TextView title;

    /**
     * Takes each view as given with no null check, so a lookup that failed upstream only shows up
     * when the field is first used.
     */
    public FragmentVeldezoLoginBinding(CoordinatorLayout rootView, ImageButton back, VeldezoInput email,
            MaterialButton forgotPasswordButton, MaterialButton loginButton, ProgressBar loginButtonProgress,
            VeldezoInput password, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.email = email;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.loginButtonProgress = loginButtonProgress;
        this.password = password;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the root typed as CoordinatorLayout, narrowing the View return type that
        // ViewBinding declares.
        return rootView;
    }
}
