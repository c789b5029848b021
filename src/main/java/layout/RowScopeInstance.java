package layout;

import androidx.compose.foundation.layout.RowScope;

/** The decompiler's name for foundation-layout's RowScopeInstance (the receiver of a Row's content). */
public final class RowScopeInstance {
    private RowScopeInstance() {
    }

    public static final RowScope instance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
