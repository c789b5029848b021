package g4;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * R8 name {@code g4.c_2}: the library's {@code Painter}. The decompiled callers read only its compose stability
 * flag {@code $stable} from it (to build an Icon/Image call's $changed mask); this gives that flag.
 */
public final class c_2 {
    private c_2() {
    }

    /** Painter.$stable */
    public static final int $stable = Painter.$stable;
}
