package p2;

import app.collect.longset.c0_2;

/**
 * R8 name p2.a_2: the app's copy of foundation's TextContextMenuBuilderScope: a = the collected
 * components, b = the filters (Function1 items) added through addFilter.
 */
public final class a_2 {
    public final c0_2 a = new c0_2();
    public final c0_2 b = new c0_2();

    /** foundation's addFilter$foundation: adds a component filter. */
    public final void addFilter(kotlin.jvm.functions.Function1<Object, Boolean> filter) {
        b.a(filter);
    }
}
