package app.compose.coroutines;

import androidx.compose.ui.Modifier;

public abstract class ChainModifierKt {
    public static final Modifier chainModifier(Modifier $this, ViewRequester function) {
        // Appends a requester element wrapping function to this modifier's chain.
        return $this.chain(new RequesterElement(function));
    }
}
