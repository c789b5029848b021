/*
 * Builders for toggle modifiers. triStateToggleable returns a TriStateToggleableNodeElement for
 * the given state, and passes the indication only when one is given. toggleable appends a
 * ToggleableNodeElement built from checked and the interaction source. toggleableWithoutState
 * appends one with null sources and true in both flag slots. toggleableWithInteraction appends a
 * CheckboxNodeElement that takes an EventBus and a one-argument callback.
 */
package ui.toggle;

import androidx.compose.material.o4_2;
import androidx.compose.ui.state.ToggleableState;

import foundation.EncryptionKeyService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.flow.EventBus;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import semantics.SemanticRole;

public abstract class ToggleableModifiers {

    /**
     * The result is the element itself and is not chained onto any caller modifier.
     */
    public static final Modifier triStateToggleable(ToggleableState value, o4_2 indication, boolean enabled, SemanticRole mutableState, Function0 onClick) {

        if (indication != null) {
            return new TriStateToggleableNodeElement(value, null, indication, enabled, mutableState, onClick);
        } else if (indication == null) {
            return new TriStateToggleableNodeElement(value, null, null, enabled, mutableState, onClick);
        } else {
            TriStateToggleWrapper triStateToggleWrapper = new TriStateToggleWrapper(indication, value, enabled, mutableState, onClick);
            return ComposedModifierKt.composed(Alignments.Companion, triStateToggleWrapper);
        }
    }

    public static final Modifier toggleable(Modifier modifier, boolean checked, EncryptionKeyService interactionSource, boolean enabled, SemanticRole semanticsPropertyReceiver, Function0 onValueChange) {

        if (interactionSource != null) {
            // The fourth argument is false here but true in toggleableWithoutState; enabled passes
            // through as given.
            ToggleableNodeElement toggleableNodeElement = new ToggleableNodeElement(checked, null, interactionSource, false, enabled, semanticsPropertyReceiver, onValueChange);
            // then keeps the caller's modifier ahead of the toggle element.
            return modifier.then(toggleableNodeElement);
        } else {
            Modifier disconnectRippleElement;
            if (interactionSource == null) {
                disconnectRippleElement = new ToggleableNodeElement(checked, null, null, false, enabled, semanticsPropertyReceiver, onValueChange);
            } else {
                ToggleableWrapper toggleableWrapper = new ToggleableWrapper(interactionSource, checked, enabled, semanticsPropertyReceiver, onValueChange);
                disconnectRippleElement = ComposedModifierKt.composed(Alignments.Companion, toggleableWrapper);
            }
            return modifier.then(disconnectRippleElement);
        }
    }

    public static Modifier toggleableWithoutState(Modifier modifier, boolean checked, SemanticRole mutableState, Function0 onValueChange) {

        // true goes where toggleable passes its enabled argument, and both source slots are null.
        ToggleableNodeElement toggleableNodeElement = new ToggleableNodeElement(checked, null, null, true, true, mutableState, onValueChange);
        return modifier.then(toggleableNodeElement);
    }

    public static final Modifier toggleableWithInteraction(Modifier modifier, boolean checked, EventBus interactionSource, boolean enabled, SemanticRole semanticsPropertyReceiver, Function1 onValueChange) {

        // Unlike the other builders, the callback here is a Function1 and the source is an
        // EventBus.
        CheckboxNodeElement checkboxNodeElement = new CheckboxNodeElement(checked, interactionSource, enabled, semanticsPropertyReceiver, onValueChange);
        return modifier.then(checkboxNodeElement);
    }
}
