package app.screen;

import com.davemorrissey.labs.subscaleview.R;

import themes.ThemeColors;

import adapters.SettingsCallback;

import app.ui.binding.ToggleFilterBinding;

import recycler.BaseViewHolder;

public final class SwitchItemHolder extends BaseViewHolder {
    public final ToggleFilterBinding binding;
    public final SettingsCallback callback;

    public SwitchItemHolder(ToggleFilterBinding binding, SettingsCallback callback) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
        // Tints the switch with the theme's colorPrimary, resolved through the root view once when
        // the holder is created.
        this.binding.switchItem.setSwitchColor(ThemeColors.resolveColor(R.attr.colorPrimary, this.binding.root));
    }

    /**
     * The race-state switch of the event filter: on shows finished events only (the state list [AFTER]), off shows
     * events in any state (no state filter).
     */
    public void onFilterChanged(boolean isChecked) {
        callback.invoke(isChecked ? java.util.Collections.singletonList(nu.veldezo.event_core.data.model.RaceState.AFTER) : null);
    }
}
