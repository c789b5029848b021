package ui.modifiers;

import androidx.compose.ui.window.DialogProperties;

/**
 * Written new (ComposeContentLambda kind 3 names it; declared nowhere in the sources): the dialog's properties
 * that the dialog call (androidx.compose.material.v2_2.b) is shown with.
 */
public final class TextHolder {
    public final DialogProperties properties;

    public TextHolder(DialogProperties properties) {
        this.properties = properties;
    }
}
