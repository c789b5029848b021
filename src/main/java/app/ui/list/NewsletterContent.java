/*
 * Composable body for a newsletter list update. Mode 0 wraps a remembered mode 1 copy, keeping the
 * same newsletter and owner, inside the app typography provider. Mode 1 lays out a signup block
 * from the newsletter's title and description, and the block's action is the owner's newsletter
 * activation callback.
 */
package app.ui.list;

import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import androidx.compose.ui.Modifier;
import app.ui.compose.SharedComposables;
import app.viewholder.NewsletterViewHolder;
import nu.veldezo.event_core.data.model.ListUpdate;
import app.theme.AppTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class NewsletterContent implements Function2 {
    public final int mode;
    public final ListUpdate.Newsletter newsletter;
    public final NewsletterViewHolder owner;

    public NewsletterContent(ListUpdate.Newsletter newsletter, NewsletterViewHolder owner, int mode) {
        this.mode = mode;
        this.newsletter = newsletter;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (mode) {
            case 0:
                // The body runs according to shouldExecute, which is fed bit 0 and whether
                // intValue & 3 differs from 2; intValue = 2 passes false, and a false result skips
                // to the group end.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(912660956, new NewsletterContent(this.newsletter, this.owner, 1), (ComposerImpl) composer), (ComposerImpl) composer, 3072, 7);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Paddings.padding gets 16 and 8 on the empty Modifier.Companion chain, giving
                    // the modifier the signup block is laid out with.
                    Modifier padded = Paddings.padding(Modifier.Companion, 16, 8);
                    ListUpdate.Newsletter newsletter = this.newsletter;
                    SharedComposables.newsletterSignup(padded, newsletter.getTitle(), newsletter.getDescription(), (kotlin.jvm.functions.Function0) this.owner.getOnActivateNewsletter(), (ComposerImpl) composer, 6, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
