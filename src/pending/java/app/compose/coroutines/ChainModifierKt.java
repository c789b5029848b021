package app.compose.coroutines;

import modifier.ComposeModifier;

public abstract class ChainModifierKt {
    public static final ComposeModifier chainModifier(ComposeModifier $this, ViewRequester function) {
        // Appends a requester element wrapping function to this modifier's chain.
        return $this.chain(new RequesterElement(function));
    }
}
