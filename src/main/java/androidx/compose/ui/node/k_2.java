package androidx.compose.ui.node;

/**
 * R8 name {@code androidx.compose.ui.node.k_2}: compose-ui's {@code DelegatingNode} (the base of modifier nodes
 * that delegate to other nodes), with the members R8 renamed that its subclasses in the sources use:
 * U0 = delegate, M0 = onAttach, N0 = onDetach, J0 = shouldAutoInvalidate, and the field n = isAttached
 * (kept in step with the node's attach state).
 */
public abstract class k_2 extends DelegatingNode {
    /** isAttached */
    public boolean n;

    /** delegate(node) */
    public final <T extends DelegatableNode> T U0(T node) {
        return delegate(node);
    }

    /** onAttach, by R8's name */
    public void M0() {
    }

    /** onDetach, by R8's name */
    public void N0() {
    }

    /** shouldAutoInvalidate, by R8's name */
    public boolean J0() {
        return true;
    }

    @Override
    public final void onAttach() {
        n = true;
        M0();
    }

    @Override
    public final void onDetach() {
        N0();
        n = false;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return J0();
    }
}
