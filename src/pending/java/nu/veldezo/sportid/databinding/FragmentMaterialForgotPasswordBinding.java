package nu.veldezo.sportid.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_material_forgot_password; app.forgotpassword.FragmentBindingFunction
 * looks the views up and builds it.
 */
public final class FragmentMaterialForgotPasswordBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageButton back;

    public final TextInputLayout email;

    public final TextInputEditText emailInput;

    public final MaterialButton resetButton;

    public final ProgressBar resetProgress;

    public final TextView title;

    public FragmentMaterialForgotPasswordBinding(CoordinatorLayout rootView, ImageButton back, TextInputLayout email,
            TextInputEditText emailInput, MaterialButton resetButton, ProgressBar resetProgress, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.email = email;
        this.emailInput = emailInput;
        this.resetButton = resetButton;
        this.resetProgress = resetProgress;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
