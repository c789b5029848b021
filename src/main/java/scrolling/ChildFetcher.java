package scrolling;

import androidx.compose.ui.node.NodeCoordinator;

import coroutines.CoroutineFrame;

/**
 * The decompiler's name (app.compose.coroutines.PagerNode, a copy of foundation's BringIntoViewResponderNode) for the
 * copy's bring-into-view entry: fetch(childCoordinates, boundsProvider, continuation) = foundation's
 * bringChildIntoView, with the copy's own bounds-lambda type L and frame type. Written from its caller.
 */
public interface ChildFetcher<L> {
    Object fetch(NodeCoordinator childCoordinates, L boundsProvider, CoroutineFrame continuation);
}
