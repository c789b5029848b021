/*
 * Holds every view of the registration form under a CoordinatorLayout root. These are the
 * first-name, last-name, email, password, date-of-birth, gender and nationality fields, each a
 * TextInputLayout wrapper with its edit text. There are also the age, newsletter and terms
 * checkboxes, the age container, the back button, the register button with its progress bar, and
 * the title, subtitle and terms text. The public constructor only assigns its 25 arguments, with
 * no lookups or null checks.
 */
package nu.veldezo.sportid.databinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_material_register; app.register.listeners.FragmentBindingFactory looks
 * the views up and builds it.
 */
public final class FragmentMaterialRegisterBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * ageCheck, newsletterCheck and termsCheck share one type, so a misordered constructor call
     * can swap them without any compile error.
     */
    public final AppCompatCheckBox ageCheck;

    public final LinearLayout ageContainer;

    public final ImageButton back;

    public final TextInputLayout dateOfBirth;

    public final TextInputEditText dateOfBirthInput;

    public final TextInputLayout email;

    public final TextInputEditText emailInput;

    public final TextInputLayout firstName;

    public final TextInputEditText firstNameInput;

    public final TextInputLayout gender;

    public final TextInputEditText genderInput;

    public final TextInputLayout lastName;

    public final TextInputEditText lastNameInput;

    public final TextInputLayout nationality;

    public final TextInputEditText nationalityInput;

    public final AppCompatCheckBox newsletterCheck;

    public final TextInputLayout password;

    public final TextInputEditText passwordInput;

    public final MaterialButton registerButton;

    public final ProgressBar registerButtonProgress;

    public final TextView registerSubtitle;

    public final AppCompatCheckBox termsCheck;

    public final TextView termsText;

    public final TextView title;

    /**
     * The seven TextInputLayout and seven TextInputEditText parameters share types with their
     * neighbours. A caller that swaps, say, email and password still compiles but binds the wrong
     * views, so the caller's argument order must follow this list exactly.
     */
    public FragmentMaterialRegisterBinding(CoordinatorLayout rootView, AppCompatCheckBox ageCheck, LinearLayout ageContainer, ImageButton back, TextInputLayout dateOfBirth, TextInputEditText dateOfBirthInput, TextInputLayout email, TextInputEditText emailInput, TextInputLayout firstName, TextInputEditText firstNameInput, TextInputLayout gender, TextInputEditText genderInput, TextInputLayout lastName, TextInputEditText lastNameInput, TextInputLayout nationality, TextInputEditText nationalityInput, AppCompatCheckBox newsletterCheck, TextInputLayout password, TextInputEditText passwordInput, MaterialButton registerButton, ProgressBar registerButtonProgress, TextView registerSubtitle, AppCompatCheckBox termsCheck, TextView termsText, TextView title) {
        this.rootView = rootView;
        this.ageCheck = ageCheck;
        this.ageContainer = ageContainer;
        this.back = back;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthInput = dateOfBirthInput;
        this.email = email;
        this.emailInput = emailInput;
        this.firstName = firstName;
        this.firstNameInput = firstNameInput;
        this.gender = gender;
        this.genderInput = genderInput;
        this.lastName = lastName;
        this.lastNameInput = lastNameInput;
        this.nationality = nationality;
        this.nationalityInput = nationalityInput;
        this.newsletterCheck = newsletterCheck;
        this.password = password;
        this.passwordInput = passwordInput;
        this.registerButton = registerButton;
        this.registerButtonProgress = registerButtonProgress;
        this.registerSubtitle = registerSubtitle;
        this.termsCheck = termsCheck;
        this.termsText = termsText;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The terms text with its links, under the name the view-destroy callback (app.replay.CallbackDispatcher kinds 11/12) resets it by. */
    public TextView getLinkText() {
        // Returns the same view as the termsText field rather than doing a separate lookup, so any
        // change made through either name affects one TextView.
        return termsText;
    }
}
