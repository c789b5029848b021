/*
 * Builds the key-event Modifier for a legacy text field during composition, from the field inputs
 * given at construction plus two helpers kept across recompositions. Each invoke opens a replace
 * group and remembers a TextPreparedSelectionState and a DeadKeyCombiner. It then builds a fresh
 * TextEditCommandApplier from all of these and remembers a function reference to that applier's
 * process method. That reference is the handler given to KeyEventUtils.onKeyEvent, and the
 * resulting Modifier is returned.
 */
package app.dispatch6;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compare.DispatchFunctionReference;
import app.compose.common.KeyEventUtils;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyHandlerFactory implements Function3 {
    public final LegacyTextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean singleLine;
    public final OffsetMapping transformation;
    public final UndoManager layoutState;
    public final Function1 onEditCommand;
    public final int maxLength;

    public TextFieldKeyHandlerFactory(LegacyTextFieldState state,
                                      TextFieldSelectionManager selectionManager,
                                      TextFieldValue value,
                                      boolean enabled,
                                      boolean singleLine,
                                      OffsetMapping transformation,
                                      UndoManager layoutState,
                                      Function1 onEditCommand,
                                      int maxLength) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.layoutState = layoutState;
        this.onEditCommand = onEditCommand;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Composer __composer = (Composer) o2;
        // This group must be closed by endReplaceGroup before returning, or the composer's group
        // structure is left unbalanced.
        __composer.startReplaceGroup(851809892);
        // Remembered slots are read by position in a fixed order: selection state, then dead-key
        // combiner, then handler, so this order has to stay the same on every recomposition.
        Object obj = __composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        // On first composition the slot holds ComposerDefaults.EMPTY, so a new object is created
        // and stored; later passes get the same instance back.
        if (obj == empty) {
            obj = new TextPreparedSelectionState();
            __composer.updateRememberedValue(obj);
        }
        TextPreparedSelectionState selectionHandles = (TextPreparedSelectionState) obj;
        obj = __composer.rememberedValue();
        if (obj == empty) {
            obj = new DeadKeyCombiner();
            __composer.updateRememberedValue(obj);
        }
        DeadKeyCombiner undoState = (DeadKeyCombiner) obj;
        TextEditCommandApplier processor = new TextEditCommandApplier(
                this.state,
                this.selectionManager,
                this.value,
                this.enabled,
                this.singleLine,
                selectionHandles,
                this.transformation,
                this.layoutState,
                undoState,
                this.onEditCommand,
                this.maxLength
        );
        // The stored handler is replaced when the composer reports this applier as changed from
        // the value it last saw, or when nothing is stored yet; otherwise the earlier reference is
        // reused.
        boolean changed = __composer.changed(processor);
        obj = __composer.rememberedValue();
        if (changed || obj == empty) {
            // The reference binds processor as the receiver of its process method and takes one
            // argument, the key event.
            DispatchFunctionReference processReference = new DispatchFunctionReference(1, processor,
                    TextEditCommandApplier.class, "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 24);
            __composer.updateRememberedValue(processReference);
            obj = processReference;
        }
        Modifier keyModifier = KeyEventUtils.onKeyEvent((Function1) obj);
        __composer.endReplaceGroup();
        return keyModifier;
    }
}
