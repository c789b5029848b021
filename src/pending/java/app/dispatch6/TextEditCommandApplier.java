package app.dispatch6;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.w1_2;
import androidx.compose.ui.text.input.j_2;
import androidx.compose.ui.text.input.p_2;
import androidx.compose.ui.text.input.TextFieldValue;

import collections.CollectionJoiner;
import editing.DispatchTransactionCall;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one composition's text-field inputs so edit commands and key events act on the same state.
 * Every field is set once in the constructor.
 */
public final class TextEditCommandApplier {
    public final TextInputSessionState undoState;
    public final TextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean singleLine;
    public final w1_2 selectionHandles;
    public final p_2 transformation;
    public final TextFieldLayoutState layoutState;
    public final KeyEventDispatcher keyDispatcher;
    public final Function1 onEditCommand;
    public final int maxLength;

    public TextEditCommandApplier(TextFieldState state,
                                  TextFieldSelectionManager selectionManager,
                                  TextFieldValue value,
                                  boolean enabled,
                                  boolean singleLine,
                                  w1_2 selectionHandles,
                                  p_2 transformation,
                                  TextFieldLayoutState layoutState,
                                  TextInputSessionState undoState,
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
     * onEditCommand. That callback runs once per call, even for an empty list, since the j_2
     * command is still applied.
     */
    public final void applyEditCommands(List edits) {
        DispatchTransactionCall session = state.editProcessor;
        // A j_2 command is put in front so it is applied before the given edits.
        ArrayList mutableEdits = CollectionJoiner.toMutableList((Collection) edits);
        mutableEdits.add(0, new j_2());
        TextFieldValue next = session.apply(mutableEdits);
        onEditCommand.invoke(next);
    }
}
