/*
 * A clickable node that reports its checked field under the SELECTED semantics key, on top of the
 * base class's behaviour. Every constructor argument goes straight to ClickableNodeBase. checked
 * starts false and is set from outside, and applySemantics reads it whenever semantics are built.
 */
package ui.toggle;

import foundation.ClickableNodeBase;
import foundation.EncryptionKeyService;

import kotlin.jvm.functions.Function0;

import app.flow.EventBus;

import kotlin.reflect.KProperty;

import semantics.SemanticRole;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleableSemanticsNode extends ClickableNodeBase {

    public boolean checked;

    public ToggleableSemanticsNode(EventBus courseListViewModel, EncryptionKeyService bottomNavigationViewModel, boolean z, boolean z2, String str, SemanticRole role, Function0 onClick) {
        super(courseListViewModel, bottomNavigationViewModel, z, z2, str, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        boolean checked = this.checked;
        KProperty[] properties = SemanticsProperties.delegatedProperties;
        SemanticsPropertyKey key = SemanticsKeys.SELECTED;
        KProperty property = SemanticsProperties.delegatedProperties[22];
        // The value written is whatever checked holds when semantics are applied, not the value at
        // construction.
        semanticsPropertyReceiver.set(key, checked);
    }
}
