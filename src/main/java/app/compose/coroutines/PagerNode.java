/*
 * A modifier node that serves child requests through ChildFetcher. fetch runs a FetchCoroutine
 * inside a new scope and returns once that scope completes or suspends. The hasPlaced flag is set
 * by the placement callback y and gates findLookaheadResult. That method maps a rectangle from a
 * child coordinator into this node's coordinates.
 */
package app.compose.coroutines;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.l_2;
import androidx.compose.ui.node.y_2;

import androidx.compose.ui.geometry.Rect;

import nodes.NodeDelegate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineFrame;

import profile.setup.FragmentViewModelLambda;

import async.Launcher;

import modifiers.ModifierNode;

import scrolling.ChildFetcher;

public final class PagerNode extends ModifierNode implements ChildFetcher<FragmentViewModelLambda>, y_2 {
    /**
     * Stays false until y is first called, so findLookaheadResult yields null before the node is
     * placed.
     */
    public boolean hasPlaced;
    public NodeDelegate delegate;

    /**
     * Returns null unless this node is attached and placed, the child coordinator is attached and
     * the provider yields a rectangle. Otherwise it shifts that rectangle by the top-left of the
     * child's box within this node's coordinator. For example, a rectangle at (10, 5) in a child
     * whose box starts at (100, 40) comes back at (110, 45).
     */
    public static final Rect findLookaheadResult(PagerNode pagerNode, NodeCoordinator nodeHolder, FragmentViewModelLambda fragmentViewModelLambda) {
        if (pagerNode.isAttached() && pagerNode.hasPlaced) {
            NodeCoordinator nodeHolder2 = l_2.u(pagerNode);
            // A detached child coordinator is handled the same as having none.
            if (!nodeHolder.isAttached()) {
                nodeHolder = null;
            }
            if (nodeHolder != null) {
                Rect flowStateFindLookaheadResult = (Rect) fragmentViewModelLambda.invoke();
                if (flowStateFindLookaheadResult != null) {
                    // Passing false asks for the child's bounding box without clipping to the
                    // parents' bounds.
                    Rect childBox = nodeHolder2.localBoundingBoxOf(nodeHolder, false);
                    return flowStateFindLookaheadResult.translate(childBox.getLeft(), childBox.getTop());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean canLookAhead() {
        // Always false, so this node never reports that it can answer ahead of layout.
        return false;
    }

    @Override
    public final Object fetch(NodeCoordinator nodeHolder, FragmentViewModelLambda fragmentViewModelLambda, CoroutineFrame continuation) {
        androidx.compose.material3.k1_2 requestLambda = new androidx.compose.material3.k1_2(this, nodeHolder, fragmentViewModelLambda, 11);
        Object objL = Launcher.withScope(new FetchCoroutine(this, nodeHolder, fragmentViewModelLambda, requestLambda, null), continuation);
        // Passes the suspended marker through so the caller suspends. Otherwise it reports Unit
        // and drops the scope's own result.
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : kotlin.y_2.a;
    }

    @Override
    public final void y(LayoutCoordinates coordinates) {
        // Only records that placement happened; the coordinates are not kept.
        this.hasPlaced = true;
    }
}
