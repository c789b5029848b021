/*
 * Keeps per-pointer node chains in an int-keyed map plus a head list, and dispatches a node only
 * when time moves past its last dispatch.
 */
package ui.pointer.hit;

import app.collect.longset.IntKeyMap;
import app.collect.longset.IntKeyMaps;

public final class PointerHitTracker {
    public final IntKeyMap hitMap;
    public long lastUpdateTime;
    public PointerHitNode head;
    public long prevOffset;
    public long prevSize;
    public long eventTime;
    public float[] matrix;

    public PointerHitTracker() {
        IntKeyMap empty = IntKeyMaps.EMPTY;
        this.hitMap = new IntKeyMap();
        this.lastUpdateTime = -1L;
        this.prevOffset = 0L;
        this.prevSize = 0L;
    }

    public final void dispatchIfTimeAdvanced(final PointerHitNode node, final long event, final long pointerOffsets, final float[] size, final long timeMillis) {
        boolean advanced = true;
        // The sentinel test is needed because subtracting Long.MIN_VALUE overflows: for timeMillis
        // 5 the difference wraps negative. With a last time of 100, time 100 is skipped and time
        // 101 dispatches.
        if (timeMillis - node.lastEventTime <= 0 && node.lastEventTime != Long.MIN_VALUE) {
            advanced = false;
        }
        if (advanced) {
            node.lastEventTime = timeMillis;
            node.dispatchChanges(node.prevOffset, node.prevSize, event, pointerOffsets, size);
        }
    }
}
