package app.compose.modifier;

import androidx.compose.ui.node.j0_2;
import androidx.compose.ui.node.p_2;

import modifier.q_2;

/**
 * Draws only through onDraw. Unlike DrawContentModifier, it never draws the wrapped content.
 */
public final class DrawLambdaNode extends q_2 implements p_2 {

    public kotlin.jvm.functions.Function1 onDraw;

    @Override
    public final void e(final j0_2 drawScope) {
        this.onDraw.invoke(drawScope);
    }
}
