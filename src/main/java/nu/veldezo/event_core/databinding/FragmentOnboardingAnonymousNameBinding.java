/*
 * Binds the anonymous-name onboarding layout: bind looks up six views under the root in a fixed
 * order (name input, then the continue, skip, start and register buttons, then the loader) and
 * builds the binding only when all are found. The root ScrollView fills both rootView and
 * scrollView, so both fields name one object. A missing view ends the lookup with a
 * NullPointerException naming its id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Binding of layout fragment_onboarding_anonymous_name (OnboardingAnonymousNameFragment): the name input, the continue and skip buttons the screen reads, and the start and register buttons with the loader that OnboardingNameObserver switches.
 */
public final class FragmentOnboardingAnonymousNameBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ScrollView scrollView;
    public final EventInput nameInput;
    public final EventButton continueButton;
    public final EventButton skipButton;
    public final EventButton startButton;
    public final EventButton registerButton;
    public final ProgressBar loader;

    public FragmentOnboardingAnonymousNameBinding(ScrollView rootView, ScrollView scrollView, EventInput nameInput, EventButton continueButton, EventButton skipButton, EventButton startButton, EventButton registerButton, ProgressBar loader) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.nameInput = nameInput;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.startButton = startButton;
        this.registerButton = registerButton;
        this.loader = loader;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentOnboardingAnonymousNameBinding bind(View rootView) {
        // Declared without a value because every path assigns it before use; each step overwrites
        // it so the throw names the lookup that failed, e.g. R.id.startButton if the first three
        // views are found and startButton is not.
        int id;
        id = R.id.nameInput;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when no view has the id.
        EventInput nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput != null) {
            id = R.id.continueButton;
            EventButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.skipButton;
                EventButton skipButton = ViewBindings.findChildViewById(rootView, id);
                if (skipButton != null) {
                    id = R.id.startButton;
                    EventButton startButton = ViewBindings.findChildViewById(rootView, id);
                    if (startButton != null) {
                        id = R.id.registerButton;
                        EventButton registerButton = ViewBindings.findChildViewById(rootView, id);
                        if (registerButton != null) {
                            id = R.id.loader;
                            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                            if (loader != null) {
                                // Both the root and scrollView arguments cast the same view, so a
                                // root that is not a ScrollView fails here with
                                // ClassCastException.
                                return new FragmentOnboardingAnonymousNameBinding((ScrollView) rootView, (ScrollView) rootView, nameInput, continueButton, skipButton, startButton, registerButton, loader);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
