/*
 * A composed-modifier factory. Inside a replace group it remembers one EventBus across
 * recompositions and returns an indication modifier driven by that bus and the stored state. It
 * then chains a ToggleableNodeElement that uses the same bus together with checked, enabled,
 * properties and onValueChange.
 */
package ui.toggle;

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

public final class ToggleableWrapper implements Function3 {

    public final EncryptionKeyService state;

    public final boolean checked;

    public final boolean enabled;

    public final SemanticRole properties;

    public final Function0 onValueChange;

    public ToggleableWrapper(EncryptionKeyService state, boolean checked, boolean enabled, SemanticRole semanticsPropertyReceiver, Function0 onValueChange) {

        this.state = state;
        this.checked = checked;
        this.enabled = enabled;
        this.properties = semanticsPropertyReceiver;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier composed = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1525724089);
        // The slot holds ComposerDefaults.Empty only on first composition, so the EventBus is
        // created once and reused afterwards.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            remembered = new EventBus();
            composerImpl.updateRememberedValue(remembered);
        }

        // The indication and the element share the remembered bus, so interactions raised by one
        // reach the other; the element's third slot is null here.
        Modifier result = RealtimePushMessage.indication(Alignments.Companion, (EventBus) remembered, this.state).then(new ToggleableNodeElement(this.checked, (EventBus) remembered, null, false, this.enabled, this.properties, this.onValueChange));
        composerImpl.endReplaceGroup();
        return result;
    }
}
