package specs;

import app.theme.AppComponentColors;
import app.theme.AppTypography2;

import kotlin.jvm.functions.Function0;

/**
 * The default-value factories of the theme's composition locals; kind picks which one: 22 gives
 * the component colours of the light Default theme (AppTypography.LocalAppTypography), 23 the
 * theme typography (AppTypography2.shapes).
 */
public final class ShapeSpec implements Function0 {
    public final int kind;

    public ShapeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 22:
                return AppComponentColors.filledComponentColors;
            case 23:
                return AppTypography2.typography;
            default:
                throw new IllegalStateException("No default value for kind " + kind);
        }
    }
}
