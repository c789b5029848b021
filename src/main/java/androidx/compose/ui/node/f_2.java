package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/**
 * R8 name {@code androidx.compose.ui.node.f_2}: the type R8 gave {@code ComposeUiNode.Constructor} (the layout
 * node factory, a {@code () -> ComposeUiNode}). It is that library factory under R8's name: invoke creates the
 * node through it.
 */
public final class f_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> factory;

    public f_2(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }

    @Override
    public ComposeUiNode invoke() {
        return factory.invoke();
    }
}
