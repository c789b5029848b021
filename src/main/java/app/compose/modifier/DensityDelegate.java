/*
 * Density that reads density and font scale from its current scope, which starts as
 * DefaultLayoutScope.INSTANCE, so reassigning scope changes every later read. withBlock wraps a
 * function in a new xc.m_2, stores it as drawBlock (replacing any earlier one) and returns it.
 */
package app.compose.modifier;

public final class DensityDelegate implements androidx.compose.ui.unit.Density {
    public LayoutScope scope = DefaultLayoutScope.INSTANCE;
    public xc.m_2 drawBlock;

    @Override
    public final float getDensity() {
        return this.scope.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.scope.getDensity().getFontScale();
    }

    public final xc.m_2 withBlock(final kotlin.jvm.functions.Function1 block) {
        final xc.m_2 result = new xc.m_2(8);
        result.b = block;
        this.drawBlock = result;
        return result;
    }

    /** The density, as the decompiled border drawing calls it ({@code density()}). */
    public final float density() {
        return getDensity();
    }
}
