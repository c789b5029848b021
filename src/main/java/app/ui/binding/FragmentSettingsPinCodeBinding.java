package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.IndicatorBinding;
import app.viewbinding.KeypadBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Written new: binding of layout fragment_settings_pin_code (setting the profile's PIN): close button, the
 * profile's picture with its initials and name, the PIN dots row (info, an IndicatorBinding of variant 14), the
 * keypad, the status text (subtitle, id status) and the loading overlay with its indicator.
 * settings.pincode.PinCodeBindingFunction looks the views up.
 */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EventActionButton close;
    public final ConstraintLayout content;
    public final ImageView image;
    public final IndicatorBinding info;
    public final TextView initials;
    public final KeypadBinding keyboard;
    public final ProgressBar loadingIndicator;
    public final FrameLayout loadingOverlay;
    public final TextView name;
    public final TextView subtitle;
    /** The views SettingsPinCodeFragment reads (looked up by id; see fragment_settings_pin_code). */
    public final TextView title;
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final View pinCodeView;
    public final View keypadArea;
    public final TextView result;
    public final FragmentSettingsPinCodeMetaBinding meta;

    public FragmentSettingsPinCodeBinding(FrameLayout rootView, EventActionButton close, ConstraintLayout content,
            ImageView image, IndicatorBinding info, TextView initials, KeypadBinding keyboard,
            ProgressBar loadingIndicator, FrameLayout loadingOverlay, TextView name, TextView subtitle) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.image = image;
        this.info = info;
        this.initials = initials;
        this.keyboard = keyboard;
        this.loadingIndicator = loadingIndicator;
        this.loadingOverlay = loadingOverlay;
        this.name = name;
        this.subtitle = subtitle;
        this.title = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.title);
        this.actionButton = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.actionButton);
        this.progressBar = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.progressBar);
        this.pinCodeView = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.pinCodeView);
        this.keypadArea = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.keypadArea);
        this.result = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.result);
        View metaView = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.meta);
        this.meta = metaView == null ? null : FragmentSettingsPinCodeMetaBinding.bind(metaView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated fragment_settings_pin_code view (settings.pincode.PinCodeBindingFunction). */
    public static FragmentSettingsPinCodeBinding bind(View rootView) {
        return settings.pincode.PinCodeBindingFunction.Companion.getINSTANCE().invoke(rootView);
    }

    /** The avatar image (the layout's image view; the pin-code observers of FragmentObserver call it avatar). */
    public ImageView getAvatar() {
        return image;
    }
}
