package l5;

import androidx.compose.ui.unit.Density;

/** R8 name {@code l5.d_2}: the library's DensityImpl (compose ui-unit), what Density(density, fontScale) builds. */
public final class d_2 implements Density {
    private final float density;
    private final float fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
