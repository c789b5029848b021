package androidx.appcompat.view.menu;

/**
 * Written from its callers (app.drawing.RectDrawable, RoundedRectDrawable, ClippedRectDrawable, its subclasses, which
 * nothing constructs); no library class was found for it. An R8-merged class of the app placed in
 * appcompat's package: the kind picks what it is, first and second are its two arguments (for kind 6, the rect
 * drawables' paint and render spec).
 */
public class e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
