package v3;

import androidx.compose.ui.Alignment;

/**
 * R8 name {@code v3.c_2}: the library's {@code Alignment.Companion}. R8 named its fields a..o in declaration
 * order; the call sites agree (a box's TopStart, a row's CenterVertically, a column's Start/CenterHorizontally).
 */
public final class c_2 {
    private c_2() {
    }

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment g = Alignment.Companion.getBottomStart();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical l = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal o = Alignment.Companion.getEnd();
}
