package androidx.constraintlayout.core.widgets.analyzer;

/**
 * R8 name androidx.constraintlayout.core.widgets.analyzer.f_2 as ActionHandler kind 20 uses it: a
 * holder whose field {@link #i} takes the opened database. Written from its caller; no library class
 * was found for it.
 */
public class f_2 {
    public Object i;
}
