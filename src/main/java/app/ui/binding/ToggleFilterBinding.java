package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.SwitchItem;

/**
 * Binding of layout item_filter_toggle (variant 1) or item_event_filter_race_state (variant 0), whose root is the SwitchItem row itself (@id/switchItem);
 * variant tells which layout this binding holds.
 */
public final class ToggleFilterBinding implements ViewBinding {
    public final int variant;
    public final SwitchItem rootView;
    /** The root under the name SwitchItemHolder reads it. */
    public final SwitchItem root;
    public final SwitchItem switchItem;

    public ToggleFilterBinding(SwitchItem rootView, SwitchItem switchItem, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.switchItem = switchItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
