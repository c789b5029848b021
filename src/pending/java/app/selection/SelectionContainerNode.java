/*
 * Node holding a selection registrar and a state that records its layout. The state starts as null
 * and C0 stores each holder it receives; ContextMenuPosition reads it later. The constructor also
 * passes a new q0_2, built around a p1_2 bound to this node, to U0.
 */
package app.selection;

import androidx.compose.foundation.text.selection.e1_2;
import androidx.compose.foundation.text.selection.p1_2;
import androidx.compose.ui.input.pointer.l0_2;
import androidx.compose.ui.input.pointer.n_2;
import androidx.compose.ui.input.pointer.q0_2;
import androidx.compose.ui.node.k1_2;
import androidx.compose.ui.node.k_2;
import androidx.compose.ui.node.q_2;

import app.generated.g1_2;

public final class SelectionContainerNode extends k_2 implements androidx.compose.ui.node.i_2, q_2 {
    public final g1_2 selectionLayoutState;
    public e1_2 selectionRegistrar;

    public SelectionContainerNode(e1_2 registrar) {
        this.selectionRegistrar = registrar;
        g3.h_2 e = g3.h_2.d;
        this.selectionLayoutState = new g1_2(null, e);
        p1_2 f = new p1_2(3, this);
        n_2 pointerIconService = l0_2.a;
        this.U0(new q0_2(null, null, f));
    }

    @Override
    public final void C0(k1_2 nodeHolder) {
        this.selectionLayoutState.setValue(nodeHolder);
    }

}
