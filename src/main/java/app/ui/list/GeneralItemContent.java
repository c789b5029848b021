/*
 * Composable body for a general list update, called with a composer and boxed changed flags. Mode
 * 0 wraps a remembered mode 1 copy, sharing the same item and owner, inside ProvideAppTypography;
 * mode 1 draws GeneralUpdateItem with the owner's click callback from getOnItemClick.
 */
package app.ui.list;

import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.data.model.ListUpdate;
import app.theme.AppTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class GeneralItemContent implements Function2 {
    public final int mode;
    public final ListUpdate.General general;
    public final ComposeMenuViewHolder owner;

    public GeneralItemContent(ListUpdate.General general, ComposeMenuViewHolder owner, int mode) {
        this.mode = mode;
        this.general = general;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0:
                // changed = 3 gives 3 & 3 = 3, not 2, so true reaches shouldExecute; a false
                // result skips to the group end without composing.
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(1836648221, new GeneralItemContent(this.general, this.owner, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072, 7);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, not only 1.
            default:
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    GeneralUpdateItem.render(this.general, this.owner.getOnItemClick(), null, (ComposerImpl) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
