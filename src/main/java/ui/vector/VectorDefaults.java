package ui.vector;

/** Written new: Compose's vector defaults as the decompiled Java icon builders read them: DefaultFillType (NonZero = 0). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int fillType = 0;
}
