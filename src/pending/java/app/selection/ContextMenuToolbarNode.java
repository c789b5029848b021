/*
 * Node that registers itself with a toolbar state while attached and supplies the menu's position
 * and entries. M0 marks the state Attached and stores this node in it; N0 marks it Detached and
 * clears that reference, so the state points at the node only between those calls. Positions come
 * from layoutProvider, with the last non-null one cached, and entries are read from cachedHandles,
 * built around a SwitchCallable bound to this node.
 */
package app.selection;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import androidx.compose.foundation.text.selection.d1_2;
import androidx.compose.foundation.text.selection.f1_2;
import androidx.compose.foundation.text.selection.g1_2;
import androidx.compose.ui.node.k_2;

import app.dispatch4.SwitchCallable;

import app.generated.g0_2;
import app.generated.u_2;

import ty.q1_2;

public final class ContextMenuToolbarNode extends k_2
        implements androidx.compose.ui.node.i_2, u2.d_2 {
    public qn.d_2 handlerState;
    public f1_2 selectionFilter;
    public g1_2 selectionRecorder;
    public d1_2 layoutProvider;
    public q1_2 handlerOwner;
    public final g0_2 cachedHandles;
    public a4.c_2 cachedPosition;

    public ContextMenuToolbarNode(qn.d_2 toolbarState, f1_2 foundationStart, g1_2 foundationEnd, d1_2 foundationContextMenu) {
        this.handlerState = toolbarState;
        this.selectionFilter = foundationStart;
        this.selectionRecorder = foundationEnd;
        this.layoutProvider = foundationContextMenu;
        this.cachedHandles = u_2.r(new SwitchCallable(20, this));
        // Starting value, so q0 has something to return before the provider has given any
        // position.
        this.cachedPosition = a4.c_2.e;
    }

    @Override
    public final void N0() {
        qn.d_2 toolbarState = this.handlerState;
        toolbarState.c = ToolbarHandlerState.Detached;
        toolbarState.b = null;
    }

    @Override
    public final void M0() {
        qn.d_2 toolbarState = this.handlerState;
        toolbarState.c = ToolbarHandlerState.Attached;
        toolbarState.b = this;
    }

    @Override
    public final long u0(androidx.compose.ui.layout.u_2 tagChecker) {
        // u0 goes through q0, so it uses the same cached fallback.
        return this.q0(tagChecker).e();
    }

    @Override
    public final a4.c_2 q0(androidx.compose.ui.layout.u_2 tagChecker) {
        // While n is false the provider is not called and the last cached position is returned.
        if (!this.n) {
            return this.cachedPosition;
        }
        a4.c_2 contextMenuPosition = (a4.c_2) this.layoutProvider.invoke(tagChecker);
        // A null from the provider keeps the previous position instead of overwriting it.
        if (contextMenuPosition == null) {
            return this.cachedPosition;
        }
        this.cachedPosition = contextMenuPosition;
        return contextMenuPosition;
    }

    @Override
    public final q2.c_2 S() {
        return (q2.c_2) this.cachedHandles.getValue();
    }
}
