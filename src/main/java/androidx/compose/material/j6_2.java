package androidx.compose.material;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code androidx.compose.material.j6_2}: a merged lambda class; written from its one caller
 * (app.profile2.MibenixHeaderLambda, kind 3). Kind 3 is the profile header's graphics-layer block: the header moves
 * up with the collapsing top bar (its height offset) plus the given header offset.
 */
public final class j6_2 implements Function1<Object, Object> {
    private final Object first;
    private final float value;
    private final int kind;

    public j6_2(Object first, float value, int kind) {
        this.first = first;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 3) {
            GraphicsLayerScope scope = (GraphicsLayerScope) arg;
            scope.setTranslationY(((TopAppBarState) first).getHeightOffset() + value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("j6_2 kind " + kind + ": no caller builds it");
    }
}
