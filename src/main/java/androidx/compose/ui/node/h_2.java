package androidx.compose.ui.node;

/**
 * R8 name {@code androidx.compose.ui.node.h_2}: the library's {@code ComposeUiNode} interface; the decompiled
 * layouts read its companion (R8 field name L2) before taking the node factory from it.
 */
public final class h_2 {
    private h_2() {
    }

    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion L2 = ComposeUiNode.Companion;
}
