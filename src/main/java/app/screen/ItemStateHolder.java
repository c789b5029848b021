package app.screen;

import app.tracking.CheckboxNode;

/**
 * Holds one CheckboxNode state for a screen item, fixed at construction.
 */
public final class ItemStateHolder {
    public final CheckboxNode state;

    public ItemStateHolder(CheckboxNode trackerSettingState) {
        this.state = trackerSettingState;
    }
}
