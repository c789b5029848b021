package app.selection;

import androidx.compose.ui.node.e2_2;

import profile.setup.ProfileSetupCallback;

import modifier.q_2;

public final class SelectionPointerNode extends q_2 implements e2_2 {
    public ProfileSetupCallback handlerScope;

    /**
     * This is the same object collectFilteredHandles passes to l_2.y when it walks the nodes.
     */
    @Override
    public final Object m() {
        return ProfileComposables.INSTANCE;
    }

    /** Gives the owning TextSelectionNode's current selection state (set by FocusStateElement when it builds the node). */
    public kotlin.jvm.functions.Function0 stateProvider;
}
