package androidx.compose.ui.node;

/**
 * R8 name {@code androidx.compose.ui.node.i_2}: a compose-ui modifier-node interface without members of its own
 * that the selection nodes implement; taken here as {@code CompositionLocalConsumerModifierNode} (the nodes
 * read composition locals such as the view configuration through it).
 */
public interface i_2 extends CompositionLocalConsumerModifierNode {
}
