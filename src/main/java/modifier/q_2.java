package modifier;

import androidx.compose.ui.Modifier;

/**
 * R8 name {@code modifier.q_2}: compose-ui's {@code Modifier.Node} (the base of modifier nodes), with the members
 * R8 renamed that its subclasses in the sources use, as on androidx.compose.ui.node.k_2 (DelegatingNode):
 * M0 = onAttach, N0 = onDetach, J0 = shouldAutoInvalidate, and the field n = isAttached (kept in step with the
 * node's attach state).
 */
public abstract class q_2 extends Modifier.Node {
    /** isAttached */
    public boolean n;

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
