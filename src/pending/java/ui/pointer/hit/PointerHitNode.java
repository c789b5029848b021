/*
 * Links a pointer hit target into its tracker and passes position updates to a handler.
 * dispatchChanges builds a PointerHitBounds, stamped with the tracker's eventTime, and hands it to
 * the handler. remove unlinks the node either from the per-pointer chain in the tracker's hitMap
 * or from the tracker's head list.
 */
package ui.pointer.hit;

import androidx.compose.ui.node.f1_2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.k0_2;
import androidx.compose.ui.node.k1_2;
import androidx.compose.ui.node.l_2;

import app.generated.SwitchLambda;
import app.node.TargetNode;

import app.platform.KeyAndMotionEventDispatcher;

import app.collect.longset.IntKeyMap;

public final class PointerHitNode {
    /**
     * Points to the next node in whichever singly linked list holds this node: the chain stored
     * under pointerId in hitMap, or the tracker's head list. Remove clears it once the node is
     * unlinked.
     */
    public PointerHitNode next;
    public final int pointerId;
    public long prevOffset;
    public long prevSize;
    public final TargetNode target;
    public final SwitchLambda handler;
    public long lastEventTime;
    public final PointerHitTracker tracker;

    public PointerHitNode(PointerHitTracker tracker, int pointerId, TargetNode target, SwitchLambda handler) {
        this.tracker = tracker;
        this.pointerId = pointerId;
        this.target = target;
        this.handler = handler;
        // Long.MIN_VALUE marks a node that has never dispatched; dispatchIfTimeAdvanced checks for
        // it before comparing times.
        this.lastEventTime = Long.MIN_VALUE;
    }

    public final void dispatchChanges(long prevOffset, long prevSize, long currentOffset, long currentSize, float[] offset) {
        long timestamp = this.tracker.eventTime;
        TargetNode target = this.target;
        k1_2 outerNodeHolder = l_2.t(target, 2);
        LayoutNode outerPlaced = l_2.v(target);
        boolean attached = outerPlaced.J();
        f1_2 chain = outerPlaced.G;
        PointerHitBounds coordinates;
        // When J() on outerPlaced returns false, coordinates stays null and the method returns
        // without calling the handler.
        if (!attached) {
            coordinates = null;
        } else if ((k1_2) chain.e != outerNodeHolder) {
            // Map the offset into the outer coordinator's space and extend it by the coordinator's size
            long x = Float.floatToRawIntBits((int) (prevOffset >> 32));
            long point = (Float.floatToRawIntBits((int) (prevOffset & 0xffffffffL)) & 0xffffffffL) | (x << 32);
            long size = outerNodeHolder.c;
            k1_2 ancestor = (k1_2) chain.e;
            long topLeft = android.support.v4.media.session.b_2.v(ancestor.y(outerNodeHolder, point));
            // Adds the size to the corner separately in each 32-bit half: a mapped corner with
            // halves 10 and 20, plus a size with halves 5 and 7, packs to halves 15 and 27. The
            // current offset and size pass through unchanged.
            coordinates = new PointerHitBounds(topLeft,
                    (0xffffffffL & ((int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL)))
                    | ((long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32),
                    currentOffset, currentSize, timestamp, offset, target);
        } else {
            // When chain.e is the holder itself, the previous offset and size are used as given,
            // with no mapping.
            coordinates = new PointerHitBounds(prevOffset, prevSize, currentOffset, currentSize, timestamp, offset, target);
        }
        if (coordinates == null) {
            return;
        }
        this.handler.invoke(coordinates);
    }

    /**
     * Tries the hitMap chain under pointerId first and searches the head list when the node is not
     * found there; a node found in neither list is left as it is.
     */
    public final void remove() {
        PointerHitTracker pointerHitTracker = this.tracker;
        IntKeyMap hitMap = pointerHitTracker.hitMap;
        int key = this.pointerId;
        PointerHitNode current = (PointerHitNode) hitMap.get(key);
        if (current != null) {
            if (current.equals(this)) {
                // When this node heads the chain, its successor takes its place under the same
                // key, so the rest stays reachable: with A→B→C under key 7, removing A leaves B→C
                // stored under 7.
                PointerHitNode node = this.next;
                this.next = null;
                if (node != null) {
                    // Store the following node under this key
                    int index = hitMap.findInsertIndex(key);
                    Object[] values = hitMap.values;
                    Object old = values[index];
                    hitMap.keys[index] = key;
                    values[index] = node;
                    return;
                }
                // With no following node, the map entry for this key is removed, and the rect flag
                // of the outer placement is cleared, when its h is set.
                hitMap.remove(key);
                LayoutNode outerPlaced = l_2.v(this.target.node);
                if (outerPlaced.h) {
                    ((KeyAndMotionEventDispatcher) k0_2.a(outerPlaced)).getRectManager().rects.setFlag(outerPlaced.b, false);
                    return;
                }
                return;
            }
            int index = hitMap.findInsertIndex(key);
            Object[] values = hitMap.values;
            Object old = values[index];
            hitMap.keys[index] = key;
            values[index] = current;
            // Walks the chain and splices this node out by pointing its predecessor at its
            // successor; reaching the end without a match continues to the head-list search.
            while (true) {
                PointerHitNode nextNode = current.next;
                if (nextNode == null) {
                    break;
                }
                if (nextNode == this) {
                    current.next = this.next;
                    this.next = null;
                    return;
                }
                current = nextNode;
            }
        }
        // A matching head advances tracker.head; otherwise previous trails head so that a match
        // can be bypassed.
        PointerHitNode head = pointerHitTracker.head;
        if (head == this) {
            pointerHitTracker.head = head.next;
            this.next = null;
            return;
        }
        PointerHitNode following = head != null ? head.next : null;
        while (true) {
            PointerHitNode previous = head;
            head = following;
            if (head == null) {
                break;
            }
            if (head == this) {
                if (previous != null) {
                    previous.next = head.next;
                }
                this.next = null;
                return;
            }
            following = head.next;
        }
    }
}
