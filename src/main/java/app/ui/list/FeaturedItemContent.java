/*
 * Composable body for a featured list update, run as a Function2 of composer and changed flags.
 * Mode 0 installs the app typography and passes it a remembered mode 1 instance with the same
 * featured item and owner; mode 1 renders the item wired to the owner's click handler.
 */
package app.ui.list;

import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.data.model.ListUpdate;
import app.theme.AppTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class FeaturedItemContent implements Function2 {
    public final int mode;
    public final ListUpdate.Featured featured;
    public final ComposeClickViewHolder owner;

    public FeaturedItemContent(ListUpdate.Featured featured, ComposeClickViewHolder owner, int mode) {
        this.mode = mode;
        this.featured = featured;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0:
                // Whether the low two bits of changed differ from 2 goes to shouldExecute along
                // with bit 0; for example, changed = 6 gives 6 & 3 = 2, so false is passed. When
                // shouldExecute returns false the group is skipped.
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-1782235663, new FeaturedItemContent(this.featured, this.owner, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072, 7);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    FeaturedUpdateItem.render(this.featured, this.owner.onItemClick, null, (ComposerImpl) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
