package modifiers;

import androidx.compose.ui.Modifier;

/**
 * The decompiler's name (app.compose.coroutines.PagerNode) for compose-ui's Modifier.Node as the app's node copies
 * extend it; canLookAhead is Modifier.Node's shouldAutoInvalidate under the copies' name.
 */
public abstract class ModifierNode extends Modifier.Node {
    /** shouldAutoInvalidate (true unless a node says otherwise, as in Modifier.Node). */
    public boolean canLookAhead() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return canLookAhead();
    }
}
