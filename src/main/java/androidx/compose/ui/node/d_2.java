package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code androidx.compose.ui.node.d_2}: the type R8 gave the block a layout node is reconciled with after
 * its key hash ({@code (ComposeUiNode) -> Unit}). It is that library block under R8's name.
 */
public final class d_2 implements Function1<Object, Unit> {
    private final Function1<Object, Unit> block;

    @SuppressWarnings("unchecked")
    public d_2(Function1<? super ComposeUiNode, Unit> block) {
        this.block = (Function1<Object, Unit>) (Function1<?, Unit>) block;
    }

    @Override
    public Unit invoke(Object node) {
        return block.invoke(node);
    }
}
