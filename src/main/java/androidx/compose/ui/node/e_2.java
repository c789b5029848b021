package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.ui.node.e_2}: the type R8 gave the ComposeUiNode setters (SetMeasurePolicy,
 * SetModifier, SetResolvedCompositionLocals, SetCompositeKeyHash: {@code (ComposeUiNode, value) -> Unit}). It is
 * such a library setter under R8's name: invoke applies the value to the node through it.
 */
public final class e_2 implements Function2<Object, Object, Unit> {
    private final Function2<Object, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public e_2(Function2<? super ComposeUiNode, ?, Unit> setter) {
        this.setter = (Function2<Object, Object, Unit>) (Function2<?, ?, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
