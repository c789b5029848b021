package nodes;

import androidx.compose.foundation.relocation.BringIntoViewResponder;

/**
 * The decompiler's name (PagerNode.delegate, tasks.LaunchedTask) for the responder a foundation
 * BringIntoViewResponderNode copy hands the request to: foundation's BringIntoViewResponder
 * (bringChildIntoView(localRect, continuation), calculateRectForParent(rect)).
 */
public interface NodeDelegate extends BringIntoViewResponder {
}
