/*
 * Maps a node to an iterable of related values for graph traversal. Kind 0, used by the shared
 * INSTANCE, casts the input to ItemNode and returns a new list holding each child's value in child
 * order. Other kinds cast the input to GroupNode and return its children as they are, or the
 * shared empty collection when the node or its children are null.
 */
package app.collections4;

import java.util.ArrayList;
import java.util.Collection;

import app.collections.CollectionUtils;
import app.collections.EmptyCollections;

import app.graph.Mapper;

import app.nodes.ItemNode;

import app.descriptors.GroupNode;

/**
 * Maps a node to its neighbours: kind 0 maps item children to their values,
 * any other kind returns a group's children or an empty collection.
 */
public final class CollectionMapper implements Mapper {
    public static final CollectionMapper INSTANCE = new CollectionMapper(0);
    public final int kind;

    public CollectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable map(Object value) {
        switch (kind) {
            case 0: {
                ItemNode node = (ItemNode) value;
                int init = DescriptorUtils.INIT;
                Collection children = node.children();
                // children must really be an ArrayList of ItemNode, or the cast in the loop throws
                // ClassCastException.
                ArrayList values = new ArrayList<>(CollectionUtils.capacityOf(children, 10));
                for (ItemNode child : (ArrayList<ItemNode>) children) {
                    values.add(child.value());
                }
                return values;
            }
            default: {
                GroupNode node = (GroupNode) value;
                // A null node is accepted here and yields the empty collection, unlike kind 0,
                // where a null node throws.
                if (node != null) {
                    Collection children = node.children();
                    if (children != null) {
                        return (Iterable) children;
                    }
                }
                return EmptyCollections.INSTANCE;
            }
        }
    }
}
