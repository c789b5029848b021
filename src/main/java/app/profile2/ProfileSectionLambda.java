/*
 * Supplies two composable bodies for a profile section entry, chosen by the constructor used. The
 * three-argument constructor selects kind 0, which draws a 40-size box with a 4-rounded,
 * translucent black background and hands the content callback and a remembered icon-and-label
 * lambda to the c2_2 composable. The four-argument constructor selects kind 1, which delegates to
 * ActionItem with the index, title and content.
 */
package app.profile2;

import androidx.compose.material3.c2_2;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.weather.forecast.IconLabelContent;
import compose.runtime.support.ComposeRuntimeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import foundation.BoxLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.bridge.ColorTokens;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;
import ui.modifiers.ModifierFactory;

public final class ProfileSectionLambda implements Function2 {
    public final int kind;
    public final int index;
    public final String title;
    public final Function0 content;

    /**
     * Selects kind 0, the drawn box with its icon and label.
     */
    public ProfileSectionLambda(int index, String title, Function0 content) {
        this.kind = 0;
        this.content = content;
        this.index = index;
        this.title = title;
    }

    /**
     * Selects kind 1, the ActionItem delegation; the colors argument is not stored.
     */
    public ProfileSectionLambda(int index, int colors, String title, Function0 content) {
        this.kind = 1;
        this.index = index;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                int changed = integer;
                boolean shouldExecute = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl instance = (ComposerImpl) composer;
                if (instance.shouldExecute(shouldExecute, skipFlag)) {
                    // Black is given an alpha of 0.2, so the box stays a light tint over whatever
                    // lies behind it.
                    long backgroundColor = ColorTokens.copy(ColorTokens.BLACK, 0.2f, 14);
                    RoundedCornerShape shape = RoundedShapes.rounded(4);
                    Modifier m = ModifierFactory.size(BoxLayout.background(Modifier.Companion, backgroundColor, shape), 40);
                    // The fixed key lets Compose return the same lambda across recompositions, and
                    // the IconLabelContent inside it receives this entry's index and title.
                    ComposableLambda iconContent = ComposeRuntimeUtils.rememberLambdaInstance(-1727680000, new IconLabelContent(index, 1, title), instance);
                    c2_2.c(content, m, false, null, null, iconContent, instance, 1572864, 60);
                } else {
                    // Skipping here leaves the box and icon as they were last emitted.
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                // The flags come from the constant 49, not from the incoming value, and the
                // composer is passed through without a cast.
                int flags = ComposeUtilsKt.updateChangedFlags(49);
                ProfileComposablesKt.ActionItem(this.index, this.title, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
