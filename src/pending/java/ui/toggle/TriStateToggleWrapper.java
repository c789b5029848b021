/*
 * The tri-state counterpart of ToggleableWrapper. Inside a replace group it remembers one EventBus
 * across recompositions and returns an indication modifier driven by that bus and
 * interactionSource. It then chains a TriStateToggleableNodeElement that gets the same bus with
 * toggleState, enabled, properties and onValueChange.
 */
package ui.toggle;

import androidx.compose.ui.state.ToggleableState;

import foundation.EncryptionKeyService;
import foundation.RealtimePushMessage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.flow.EventBus;

import modifier.Alignments;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;

import semantics.SemanticRole;

public final class TriStateToggleWrapper implements Function3 {

    public final EncryptionKeyService interactionSource;

    public final ToggleableState toggleState;

    public final boolean enabled;

    public final SemanticRole properties;

    public final Function0 onValueChange;

    public TriStateToggleWrapper(EncryptionKeyService interactionSource, ToggleableState toggleState, boolean enabled, SemanticRole properties, Function0 onValueChange) {

        this.interactionSource = interactionSource;
        this.toggleState = toggleState;
        this.enabled = enabled;
        this.properties = properties;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier composed = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // The bus is created only when the slot is still ComposerDefaults.Empty, so every later
        // composition reuses the same instance.
        if (remembered == ComposerDefaults.Empty) {
            remembered = new EventBus();
            composerImpl.updateRememberedValue(remembered);
        }

        // The indication and the element both receive the remembered bus, which links the visual
        // feedback to the element's interactions.
        Modifier result = RealtimePushMessage.indication(Alignments.Companion, (EventBus) remembered, this.interactionSource).then(new TriStateToggleableNodeElement(this.toggleState, (EventBus) remembered, null, this.enabled, this.properties, this.onValueChange));
        composerImpl.endReplaceGroup();
        return result;
    }
}
