package app.compose.modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.p_2;

import modifier.q_2;

/**
 * onDraw has no default value, so it must be assigned before the first draw pass.
 */
public final class DrawContentModifier extends q_2 implements p_2 {

    public kotlin.jvm.functions.Function1 onDraw;

    // runs the block first, then draws the content on top
    @Override
    public final void e(final ContentDrawScope contentDrawScope) {
        this.onDraw.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
