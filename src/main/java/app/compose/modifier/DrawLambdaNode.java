/*
 * Draw node whose e only passes the scope to onDraw. Unlike DrawContentModifier it never calls
 * drawContent, and it throws if onDraw is null.
 */
package app.compose.modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.p_2;

import modifier.q_2;

public final class DrawLambdaNode extends q_2 implements p_2 {

    public kotlin.jvm.functions.Function1 onDraw;

    @Override
    public final void e(final ContentDrawScope drawScope) {
        this.onDraw.invoke(drawScope);
    }
}
