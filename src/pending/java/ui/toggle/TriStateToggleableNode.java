/*
 * A clickable node for a three-state toggle that reports toggleState to accessibility. All
 * constructor arguments go to ClickableNodeBase, and toggleState is assigned from outside.
 * applySemantics sets the toggleable state and the MARKER key, adds a description when
 * ToggleDescriptions returns one and installs an onClick semantics action.
 */
package ui.toggle;

import androidx.compose.material3.internal.r_2;
import androidx.compose.ui.state.ToggleableState;

import foundation.ClickableNodeBase;
import foundation.EncryptionKeyService;

import kotlin.jvm.functions.Function0;

import helpers.ChatShopHandler;
import helpers.StateText;

import app.flow.EventBus;

import kotlin.reflect.KProperty;

import semantics.SemanticRole;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import toggles.ToggleDescriptions;

public final class TriStateToggleableNode extends ClickableNodeBase {

    public ToggleableState toggleState;

    public TriStateToggleableNode(EventBus courseListViewModel, EncryptionKeyService bottomNavigationViewModel, boolean z, boolean z2, String str, SemanticRole role, Function0 onClick) {
        super(courseListViewModel, bottomNavigationViewModel, z, z2, str, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {

        // The current field value is passed to setToggleableState as it stands.
        SemanticsProperties.setToggleableState(semanticsPropertyReceiver, this.toggleState);
        SemanticsPropertyKey key = SemanticsKeys.MARKER;
        KProperty[] properties = SemanticsProperties.delegatedProperties;
        KProperty property = properties[9];
        semanticsPropertyReceiver.set(key, ChatShopHandler.value);
        // describe receives true for On and Off and false only for Indeterminate. For example,
        // Indeterminate leads to describe(false).
        StateText description = ToggleDescriptions.describe(this.toggleState != ToggleableState.Indeterminate);

        // When no description comes back, the DESCRIPTION key is left unset.
        if (description != null) {
            SemanticsPropertyKey key2 = SemanticsKeys.DESCRIPTION;
            KProperty property2 = properties[10];
            semanticsPropertyReceiver.set(key2, description);
        }

        SemanticsProperties.setOnClick(semanticsPropertyReceiver, new r_2(semanticsPropertyReceiver, 2));
    }
}
