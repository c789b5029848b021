package factory;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's listOf(vararg elements) under the invented name a Saver's save lambda (ComposeLambdaDispatcher kind 10) calls. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> of(Object... elements) {
        return ArraysKt.asList(elements);
    }

    /** Renders the (empty) list under the name ComposeLambdaDispatcher's last branch calls (ListFactoryRender). */
    public static void render(androidx.compose.runtime.Composer composer, int changed) {
        ListFactoryRender.INSTANCE.render(composer, changed);
    }
}
