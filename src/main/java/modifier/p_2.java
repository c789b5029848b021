package modifier;

/**
 * R8 name {@code modifier.p_2}: compose-ui's {@link androidx.compose.ui.node.DrawModifierNode} (the modifier node that
 * draws), as the app's DrawModifierNode extends it under this name.
 */
public interface p_2 extends androidx.compose.ui.node.DrawModifierNode {
}
