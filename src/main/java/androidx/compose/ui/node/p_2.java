package androidx.compose.ui.node;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * R8 name {@code androidx.compose.ui.node.p_2}: compose-ui's {@link DrawModifierNode} with its draw under R8's name
 * {@code e}, as the app's draw nodes (app.compose.modifier DrawContentModifier, DrawLambdaNode, PainterModifier)
 * implement it.
 */
public interface p_2 extends DrawModifierNode {
    /** draw */
    void e(ContentDrawScope contentDrawScope);

    @Override
    default void draw(ContentDrawScope contentDrawScope) {
        e(contentDrawScope);
    }
}
