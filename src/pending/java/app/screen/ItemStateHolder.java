package app.screen;

/**
 * Holds one checkbox node, fixed at construction.
 */
public final class ItemStateHolder {
    public final CheckboxNode state;

    public ItemStateHolder(CheckboxNode trackerSettingState) {
        this.state = trackerSettingState;
    }
}
