package app.compose.coroutines;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;

public abstract class ChainModifierKt {
    public static final Modifier chainModifier(Modifier $this, BringIntoViewRequester function) {
        // Appends a requester element wrapping function to this modifier's chain.
        // (foundation's Modifier.bringIntoViewRequester: the requester and its element are the library's.)
        return BringIntoViewRequesterKt.bringIntoViewRequester($this, function);
    }
}
