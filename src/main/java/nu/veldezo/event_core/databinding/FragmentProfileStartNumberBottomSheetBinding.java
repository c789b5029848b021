package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_start_number_bottom_sheet (ProfileStartNumberBottomSheetFragment): the group
 * above the field (with the confirmation), the included start-number field, the progress bar and the group of the
 * connect and skip buttons. The groups animate their changes (the sheet reads their layout transitions).
 */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout aboveInputContainer;
    public final LinearLayout confirmationContainer;
    public final LayoutStartNumberSheetInputBinding startNumberLayout;
    public final ProgressBar progressBar;
    public final LinearLayout buttonContainer;
    public final EventButton buttonConnect;
    public final EventButton buttonSkip;

    public FragmentProfileStartNumberBottomSheetBinding(LinearLayout rootView, LinearLayout aboveInputContainer,
            LinearLayout confirmationContainer, LayoutStartNumberSheetInputBinding startNumberLayout,
            ProgressBar progressBar, LinearLayout buttonContainer, EventButton buttonConnect, EventButton buttonSkip) {
        this.rootView = rootView;
        this.aboveInputContainer = aboveInputContainer;
        this.confirmationContainer = confirmationContainer;
        this.startNumberLayout = startNumberLayout;
        this.progressBar = progressBar;
        this.buttonContainer = buttonContainer;
        this.buttonConnect = buttonConnect;
        this.buttonSkip = buttonSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileStartNumberBottomSheetBinding bind(View rootView) {
        return new FragmentProfileStartNumberBottomSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.aboveInputContainer), rootView.findViewById(R.id.confirmationContainer),
                LayoutStartNumberSheetInputBinding.bind(rootView.findViewById(R.id.startNumberLayout)),
                rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.buttonContainer),
                rootView.findViewById(R.id.buttonConnect), rootView.findViewById(R.id.buttonSkip));
    }
    /** The start-number field under the name the shake observer (app.coroutines.ObserverDispatcher kind 17) reads. */
    public LayoutStartNumberSheetInputBinding getBinding() {
        return startNumberLayout;
    }

    /** The profile's avatar, initials and name and the start-number hint (the profile observer, app.coroutines.FragmentObserver kind 19). */
    public android.widget.ImageView getAvatar() {
        return rootView.findViewById(R.id.avatar);
    }

    public TextView getInitials() {
        return rootView.findViewById(R.id.initials);
    }

    public TextView getName() {
        return rootView.findViewById(R.id.name);
    }

    public TextView getStartNumberHint() {
        return rootView.findViewById(R.id.startNumberHint);
    }

    /** The start-number field (its editText) as kind 19 restores the number into it. */
    public LayoutStartNumberSheetInputBinding getStartNumberInput() {
        return startNumberLayout;
    }
}
