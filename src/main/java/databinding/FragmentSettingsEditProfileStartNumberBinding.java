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
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
