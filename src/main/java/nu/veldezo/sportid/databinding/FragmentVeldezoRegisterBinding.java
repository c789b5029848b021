/*
 * Looks up the register form's views and stores them, failing early if the layout lacks any of
 * them. The static bind takes an inflated root and finds each required child in a fixed order. It
 * stops at the first lookup that returns null and throws an exception naming that view's resource.
 * When every lookup succeeds it calls the private constructor, so bind is the only way to get an
 * instance. getLinkText exposes the terms text view under a second name.
 */
package nu.veldezo.sportid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.shared.components.VeldezoInput;

/**
 * View binding of fragment_veldezo_register.
 */
public final class FragmentVeldezoRegisterBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppCompatCheckBox ageCheck;

    public final LinearLayout ageContainer;

    public final ImageButton back;

    public final VeldezoInput dateOfBirth;

    public final VeldezoInput email;

    public final VeldezoInput firstName;

    public final VeldezoInput gender;

    public final VeldezoInput lastName;

    public final VeldezoInput nationality;

    public final AppCompatCheckBox newsletterCheck;

    public final VeldezoInput password;

    public final MaterialButton registerButton;

    public final ProgressBar registerButtonProgress;

    public final AppCompatCheckBox termsCheck;

    public final TextView termsText;

    public final TextView title;

    /**
     * The constructor is private, so every instance comes from bind, with all seventeen views
     * already checked as non-null.
     */
    private FragmentVeldezoRegisterBinding(CoordinatorLayout rootView, AppCompatCheckBox ageCheck,
            LinearLayout ageContainer, ImageButton back, VeldezoInput dateOfBirth, VeldezoInput email,
            VeldezoInput firstName, VeldezoInput gender, VeldezoInput lastName, VeldezoInput nationality,
            AppCompatCheckBox newsletterCheck, VeldezoInput password, MaterialButton registerButton,
            ProgressBar registerButtonProgress, AppCompatCheckBox termsCheck, TextView termsText, TextView title) {
        this.rootView = rootView;
        this.ageCheck = ageCheck;
        this.ageContainer = ageContainer;
        this.back = back;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.nationality = nationality;
        this.newsletterCheck = newsletterCheck;
        this.password = password;
        this.registerButton = registerButton;
        this.registerButtonProgress = registerButtonProgress;
        this.termsCheck = termsCheck;
        this.termsText = termsText;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentVeldezoRegisterBinding bind(View rootView) {
        // id is reassigned before each lookup. When a break leaves the block, id still holds the
        // resource of the view that was not found.
        int id = R.id.ageCheck;
        // The labelled block is left either by the return on success or by a break, and a break
        // falls through to the throw below. For example, if ageCheck is found but ageContainer is
        // not, id equals R.id.ageContainer when control reaches the throw.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView and returns null rather than
            // throwing when nothing matches, which is why each result is tested right after.
            AppCompatCheckBox ageCheck = ViewBindings.findChildViewById(rootView, id);
            if (ageCheck == null) break missingId;
            id = R.id.ageContainer;
            LinearLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ageContainer == null) break missingId;
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.dateOfBirth;
            VeldezoInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) break missingId;
            id = R.id.email;
            VeldezoInput email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) break missingId;
            id = R.id.firstName;
            VeldezoInput firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) break missingId;
            id = R.id.gender;
            VeldezoInput gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) break missingId;
            id = R.id.lastName;
            VeldezoInput lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) break missingId;
            id = R.id.nationality;
            VeldezoInput nationality = ViewBindings.findChildViewById(rootView, id);
            if (nationality == null) break missingId;
            id = R.id.newsletterCheck;
            AppCompatCheckBox newsletterCheck = ViewBindings.findChildViewById(rootView, id);
            if (newsletterCheck == null) break missingId;
            id = R.id.password;
            VeldezoInput password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) break missingId;
            id = R.id.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) break missingId;
            id = R.id.registerButtonProgress;
            ProgressBar registerButtonProgress = ViewBindings.findChildViewById(rootView, id);
            if (registerButtonProgress == null) break missingId;
            id = R.id.termsCheck;
            AppCompatCheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
            if (termsCheck == null) break missingId;
            // The layout id is written terms_text even though the field is named termsText, so a
            // rename in the layout must change this constant, not the field name.
            id = R.id.terms_text;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // Casting rootView to CoordinatorLayout requires the layout's root to be that class; a
            // different root type fails here with a ClassCastException after all the lookups have
            // passed.
            return new FragmentVeldezoRegisterBinding((CoordinatorLayout) rootView, ageCheck, ageContainer, back,
                    dateOfBirth, email, firstName, gender, lastName, nationality, newsletterCheck, password,
                    registerButton, registerButtonProgress, termsCheck, termsText, title);
        }
        // getResourceName turns the numeric id into its full resource name, so the message can say
        // which view is missing instead of printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers that build the binding get the crash at bind time
        // rather than a later null access on a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The terms text with its links, under the name the view-destroy callback (app.replay.CallbackDispatcher kinds 11/12) resets it by. */
    public TextView getLinkText() {
        // This returns the same instance as the public termsText field, so changes made through
        // either name affect one view.
        return termsText;
    }
}
