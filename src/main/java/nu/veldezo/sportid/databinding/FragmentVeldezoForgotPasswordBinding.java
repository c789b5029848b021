/*
 * Holds the views of the forgot-password form and hands back their root. The constructor stores
 * six view references that the caller has already looked up: a back button, an e-mail input, a
 * reset button with its progress bar, a title, and the coordinator root. getRoot returns that root
 * so the host can attach it.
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
 * View binding of fragment_veldezo_forgot_password; app.forgotpassword.ForgotPasswordBinder looks
 * the views up and builds it.
 */
public final class FragmentVeldezoForgotPasswordBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ImageButton back;

    public final VeldezoInput email;

    public final MaterialButton resetButton;

    public final ProgressBar resetProgress;

    public final TextView title;

    /**
     * The constructor only stores what it is given and checks nothing, so a null argument stays
     * null in its field until something reads it.
     */
    public FragmentVeldezoForgotPasswordBinding(CoordinatorLayout rootView, ImageButton back, VeldezoInput email,
            MaterialButton resetButton, ProgressBar resetProgress, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.email = email;
        this.resetButton = resetButton;
        this.resetProgress = resetProgress;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the root as a CoordinatorLayout, a narrower type than the ViewBinding interface
        // declares, which a covariant override allows.
        return rootView;
    }
}
