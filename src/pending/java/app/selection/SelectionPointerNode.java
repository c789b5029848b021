package app.selection;

import androidx.compose.ui.node.TraversableNode;

import profile.setup.ProfileSetupCallback;

import modifier.q_2;

public final class SelectionPointerNode extends q_2 implements TraversableNode {
    public ProfileSetupCallback handlerScope;

    /**
     * This is the same object collectFilteredHandles passes to l_2.y when it walks the nodes.
     */
    public final Object m() {
        return ProfileComposables.INSTANCE;
    }

    /** traverseKey (m, by R8's name: e2_2 = TraversableNode) */
    @Override
    public Object getTraverseKey() {
        return m();
    }

    /** Gives the owning TextSelectionNode's current selection state (set by FocusStateElement when it builds the node). */
    public kotlin.jvm.functions.Function0 stateProvider;
}
