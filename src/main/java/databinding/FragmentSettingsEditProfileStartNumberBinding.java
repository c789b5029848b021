package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import itembinding.ParticipantItemBinding;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of the settings start-number screen (SettingsEditProfileStartNumberFragment), built by
 * StartNumberBindingFactory in its argument order: back button, connect and disconnect buttons, the
 * content column, the loader, the start-number field (startNumberLayout) and the title.
 */
public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final EventButton connectButton;
    public final LinearLayout content;
    public final EventButton disconnectButton;
    public final ProgressBar loader;
    public final ParticipantItemBinding startNumberLayout;
    public final TextView title;
    // The names the other version of SettingsEditProfileStartNumberFragment reads: the same views (actionButton the
    // back button, button/secondaryButton connect/disconnect, progressBar the loader, startNumberSheetTitle the title,
    // details the start-number field, startNumberLayoutContainer the content column), and the help row and the link
    // loader, looked up from the root.
    public final EventActionButton actionButton;
    public final EventButton button;
    public final EventButton secondaryButton;
    public final ProgressBar progressBar;
    public final TextView startNumberSheetTitle;
    public final ParticipantItemBinding details;
    public final LinearLayout startNumberLayoutContainer;
    public final android.view.View helpContainer;
    public final TextView help;
    public final ProgressBar imageProgressBar;

    public FragmentSettingsEditProfileStartNumberBinding(LinearLayout rootView, EventActionButton back,
            EventButton connectButton, LinearLayout content, EventButton disconnectButton, ProgressBar loader,
            ParticipantItemBinding startNumberLayout, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.connectButton = connectButton;
        this.content = content;
        this.disconnectButton = disconnectButton;
        this.loader = loader;
        this.startNumberLayout = startNumberLayout;
        this.title = title;
        this.actionButton = back;
        this.button = connectButton;
        this.secondaryButton = disconnectButton;
        this.progressBar = loader;
        this.startNumberSheetTitle = title;
        this.details = startNumberLayout;
        this.startNumberLayoutContainer = content;
        this.helpContainer = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.helpContainer);
        this.help = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.help);
        this.imageProgressBar = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.imageProgressBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The top bar that DispatchingCallback's insets listener moves below the status bar: the back button, the first row. */
    public EventActionButton getHeader() {
        return back;
    }
    /** The start-number field under the name the shake observer (app.coroutines.ObserverDispatcher kind 19) reads. */
    public ParticipantItemBinding getBinding() {
        return startNumberLayout;
    }

    /** The start-number field as the profile observer (app.coroutines.FragmentObserver kind 20) reads it: its editText. */
    public ParticipantItemBinding getStartNumberInput() {
        return details;
    }
}
