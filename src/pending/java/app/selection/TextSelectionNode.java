/*
 * Node holding only a mutable selection-state dispatcher, with no behavior.
 */
package app.selection;

import androidx.compose.ui.node.k_2;

public final class TextSelectionNode extends k_2 implements androidx.compose.ui.node.i_2 {
    public app.lambda.LambdaDispatcher selectionState;
}
