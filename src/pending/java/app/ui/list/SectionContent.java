/*
 * Composable body for a section owned by a ShowService. Mode 0 provides the app typography around
 * a remembered mode 1 copy with the same owner; mode 1 renders a ToggleRow padded 16 and 8 that
 * triggers the owner's onClick.
 */
package app.ui.list;

import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import modifiers.EmptyModifier;
import app.theme.AppTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final int mode;
    public final ShowService owner;

    public SectionContent(ShowService owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (mode) {
            case 0:
                // intValue & 3 is compared with 2 and fed to shouldExecute alongside bit 0:
                // intValue = 1 gives 1, not 2, so true is passed; a false result from
                // shouldExecute skips to the group end.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-750540101, new SectionContent(this.owner, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072, 7);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every mode but 0 takes this branch.
            default:
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ToggleRow.render(Paddings.padding(EmptyModifier.instance, 16, 8), this.owner.onClick, (ComposerImpl) composer, 6, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
