package app.dispatch6;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import collections.CollectionJoiner;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one composition's text-field inputs so edit commands and key events act on the same state.
 * Every field is set once in the constructor.
 */
public final class TextEditCommandApplier {
    public final DeadKeyCombiner undoState;
    public final LegacyTextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextPreparedSelectionState selectionHandles;
    public final OffsetMapping transformation;
    public final UndoManager layoutState;
    public final KeyEventDispatcher keyDispatcher;
    public final Function1 onEditCommand;
    public final int maxLength;

    public TextEditCommandApplier(LegacyTextFieldState state,
                                  TextFieldSelectionManager selectionManager,
                                  TextFieldValue value,
                                  boolean enabled,
                                  boolean singleLine,
                                  TextPreparedSelectionState selectionHandles,
                                  OffsetMapping transformation,
                                  UndoManager layoutState,
                                  DeadKeyCombiner undoState,
                                  Function1 onEditCommand,
                                  int maxLength) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.selectionHandles = selectionHandles;
        this.transformation = transformation;
        this.layoutState = layoutState;
        this.undoState = undoState;
        // The key dispatcher is never passed in; it is always the shared default mapping.
        this.keyDispatcher = DefaultKeyMapping.defaultDispatcher;
        this.onEditCommand = onEditCommand;
        this.maxLength = maxLength;
    }

    /**
     * Runs the edits through the state's edit processor and passes the resulting value to
     * onEditCommand. That callback runs once per call, even for an empty list, since the finishing
     * command is still applied.
     */
    public final void applyEditCommands(List edits) {
        EditProcessor session = state.getProcessor();
        // A FinishComposingTextCommand is put in front so it is applied before the given edits.
        ArrayList mutableEdits = CollectionJoiner.toMutableList((Collection) edits);
        mutableEdits.add(0, new FinishComposingTextCommand());
        TextFieldValue next = session.apply(mutableEdits);
        onEditCommand.invoke(next);
    }

    // Written new: the members of foundation's TextFieldKeyInput (whose copy this is) that its process
    // (app.compare.DispatchFunctionReference kind 24) reads under these names; undoState holds the field's
    // DeadKeyCombiner, layoutState its UndoManager and maxLength its ImeAction, as the key input modifier
    // (TextFieldKeyHandlerFactory) hands them over.

    /** The dead-key combiner (undoState). */
    public final DeadKeyCombiner getDeadKeyCombiner() {
        return undoState;
    }

    /** The offset mapping of the field's visual transformation. */
    public final OffsetMapping getOffsetMapping() {
        return transformation;
    }

    /** The field's undo manager (layoutState). */
    public final UndoManager getUndoManager() {
        return layoutState;
    }

    /** Hands a new value to the field (onEditCommand). */
    public final void onValueChange(TextFieldValue next) {
        onEditCommand.invoke(next);
    }

    /**
     * Runs a key command on the prepared selection as foundation's TextFieldKeyInput does with these same inputs;
     * false when the command is not handled.
     */
    public final boolean applyKeyCommand(KeyCommand command, TextFieldPreparedSelection preparedSelection) {
        return TextFieldKeyInputNames.runKeyCommand(state, selectionManager, value, enabled, singleLine,
                selectionHandles, transformation, layoutState, undoState, keyDispatcher, onEditCommand, maxLength,
                command, preparedSelection);
    }
}
