package layouts;

import androidx.compose.foundation.layout.Arrangement;

/** Invented name of the decompiled sources for foundation-layout's Arrangement constants. */
public final class Arrangements {
    private Arrangements() {
    }

    /** Row's default horizontal arrangement (Arrangement.Start). */
    public static final Arrangement.Horizontal DEFAULT = Arrangement.INSTANCE.getStart();
}
