package ui.icons;

/** Compose's vector defaults under the invented name app.lambda.ComposeContentLambda reads: DefaultFillType (NonZero = 0). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultFillType = ui.vector.VectorDefaults.fillType;
}
