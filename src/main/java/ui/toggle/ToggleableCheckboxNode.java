/*
 * A Compose clickable node for a two-state checkbox that publishes its state to accessibility. The
 * constructor gives the base class a click lambda built from onCheckedChange and the initial
 * checked value, keeps both in mutable fields and builds clickAction around this node.
 * applyAdditionalSemantics reports On or Off from the current checked field, sets the MARKER key,
 * adds a state description when ToggleDescriptions supplies one and installs an onClick semantics
 * action.
 */
package ui.toggle;

import androidx.compose.material3.internal.r_2;
import androidx.compose.ui.state.ToggleableState;

import app.ui.DispatchingThunk;

import foundation.ClickableNodeBase;
import foundation.EncryptionKeyService;

import kotlin.jvm.functions.Function1;

import helpers.ChatShopHandler;
import androidx.compose.ui.autofill.FillableData;

import app.flow.EventBus;

import app.lambda.ZeroArgActionLambda;

import kotlin.reflect.KProperty;

import semantics.SemanticRole;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import toggles.ToggleDescriptions;

public final class ToggleableCheckboxNode extends ClickableNodeBase {

    public boolean checked;

    public Function1 onCheckedChange;

    public final DispatchingThunk clickAction;

    public ToggleableCheckboxNode(boolean checked, EventBus courseListViewModel, boolean enabled, SemanticRole role, Function1 onCheckedChange) {
        // The boolean is copied into the lambda, so later writes to the checked field do not
        // change what it holds.
        super(courseListViewModel, (EncryptionKeyService) null, false, enabled, (String) null, role, new ZeroArgActionLambda(onCheckedChange, checked, 4));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.clickAction = new DispatchingThunk(13, this);
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {

        // This reads the field at call time, so checked true gives ToggleableState.On even if it
        // was false at construction.
        SemanticsProperties.setToggleableState(semanticsPropertyReceiver, this.checked ? ToggleableState.On : ToggleableState.Off);
        SemanticsPropertyKey key = SemanticsKeys.MARKER;
        KProperty[] properties = SemanticsProperties.delegatedProperties;
        KProperty property = properties[9];
        semanticsPropertyReceiver.set(key, ChatShopHandler.value);
        FillableData description = ToggleDescriptions.describe(this.checked);
        // A null description leaves the DESCRIPTION key unset.
        if (description != null) {
            SemanticsPropertyKey key2 = SemanticsKeys.DESCRIPTION;
            property = properties[10];
            semanticsPropertyReceiver.set(key2, description);
        }

        SemanticsProperties.setOnClick(semanticsPropertyReceiver, new r_2(semanticsPropertyReceiver, 1));
    }
}
