/*
 * Presents a FontLoader as a FontState; loaded and the value are read from the loader on each
 * call, so they follow its current state.
 */
package font;

import app.generated.ValueHolder;

public final class StateAdapter implements FontState, ValueHolder {
    public final FontLoader font;

    public StateAdapter(FontLoader font) {
        this.font = font;
    }

    @Override
    public final boolean isLoaded() {
        return font.loaded;
    }

    @Override
    public final Object getValue() {
        return this.font.getValue();
    }
}
