package app.compose.coroutines;

import androidx.compose.ui.layout.u_2;
import androidx.compose.ui.node.k1_2;
import androidx.compose.ui.node.l_2;
import androidx.compose.ui.node.y_2;

import results.ComposeDialogResult;

import nodes.NodeDelegate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineFrame;

import profile.setup.FragmentViewModelLambda;

import async.Launcher;

import modifiers.ModifierNode;

import scrolling.ChildFetcher;

public final class PagerNode extends ModifierNode implements ChildFetcher, y_2 {
    public boolean hasPlaced;
    public NodeDelegate delegate;

    /**
     * Gives the lookahead result shifted into this node's coordinates. Null when the node is
     * detached or not yet placed, when the holder's b1().n is false, or when the lambda returns
     * null.
     */
    public static final ComposeDialogResult findLookaheadResult(PagerNode pagerNode, k1_2 nodeHolder, FragmentViewModelLambda fragmentViewModelLambda) {
        if (pagerNode.isAttached && pagerNode.hasPlaced) {
            k1_2 nodeHolder2 = l_2.u(pagerNode);
            if (!nodeHolder.b1().n) {
                nodeHolder = null;
            }
            if (nodeHolder != null) {
                ComposeDialogResult flowStateFindLookaheadResult = (ComposeDialogResult) fragmentViewModelLambda.invoke();
                if (flowStateFindLookaheadResult != null) {
                    return flowStateFindLookaheadResult.offsetBy(nodeHolder2.m(nodeHolder, false).e());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean canLookAhead() {
        return false;
    }

    @Override
    public final Object fetch(k1_2 nodeHolder, FragmentViewModelLambda fragmentViewModelLambda, CoroutineFrame continuation) {
        androidx.compose.material3.k1_2 requestLambda = new androidx.compose.material3.k1_2(this, nodeHolder, fragmentViewModelLambda, 11);
        Object objL = Launcher.withScope(new FetchCoroutine(this, nodeHolder, fragmentViewModelLambda, requestLambda, null), continuation);
        // Passes the suspended marker through so the caller suspends; otherwise reports Unit.
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : kotlin.y_2.a;
    }

    @Override
    public final void y(u_2 coordinates) {
        // Set on first placement; until then findLookaheadResult returns null.
        this.hasPlaced = true;
    }
}
