package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_material_login; app.login.ui.MaterialLoginBindingFunction looks the
 * views up and builds it.
 */
public final class FragmentMaterialLoginBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageButton back;

    public final TextInputLayout email;

    public final TextInputEditText emailInput;

    public final MaterialButton forgotPasswordButton;

    public final MaterialButton loginButton;

    public final ProgressBar loginButtonProgress;

    public final TextInputLayout password;

    public final TextInputEditText passwordInput;

    public final TextView title;

    public FragmentMaterialLoginBinding(CoordinatorLayout rootView, ImageButton back, TextInputLayout email,
            TextInputEditText emailInput, MaterialButton forgotPasswordButton, MaterialButton loginButton,
            ProgressBar loginButtonProgress, TextInputLayout password, TextInputEditText passwordInput,
            TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.email = email;
        this.emailInput = emailInput;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.loginButtonProgress = loginButtonProgress;
        this.password = password;
        this.passwordInput = passwordInput;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
