/*
 * Renders the single string $recipientName in one of five ways picked by $id. Ids 0 and 1 pass it
 * as the first argument to AsyncImages.asyncImage, 2 draws it as auto-sized text, 3 as padded
 * text, and any other id as text prefixed with "To: ". Each branch first asks the composer whether
 * it must run, using the flags passed to invoke, and otherwise skips to the end of the current
 * group.
 */
package app.ui.compose;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;
import app.compose.bridge.ColorTokens;
import app.compose.modifier.ModifierExtensions;
import app.dispatch6.DefaultKeyMapping;
import app.dispatch6.KeyEventDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import imagecompose.AsyncImages;
import kotlin.Unit;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import shapes.Shapes;
import ui.modifiers.Modifier2;
import ui.modifiers.ModifierFactory;

public final class LabelContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int $id;
    public final String $recipientName;

    public LabelContent(String recipientName, int id) {
        this.$id = id;
        this.$recipientName = recipientName;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0: {
                int intValue = ((Number) changed).intValue();
                Composer composer1 = (Composer) composer;
                // Only the low two bits decide the first argument: flags 6 (binary 110) give
                // false, so the group may be skipped, while flags 7 or 4 give true.
                if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Clips an empty modifier to the default shape; case 1 fills instead of
                    // clipping and passes a different flag constant.
                    AsyncImages.asyncImage(this.$recipientName, ModifierExtensions.clipToShape(Alignments.EMPTY, Shapes.DEFAULT), androidx.compose.ui.layout.i_2.b, composer1, 1572912, 1976);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) changed).intValue();
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AsyncImages.asyncImage(this.$recipientName, ModifierFactory.FILL, androidx.compose.ui.layout.i_2.b, composer2, 1573296, 1976);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) changed).intValue();
                Composer composer3 = (Composer) composer;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The style starts from getH1 of the value the composer consumes and adds the
                    // TEXT color token.
                    androidx.compose.ui.text.TextStyle style = androidx.compose.ui.text.S0_2Kt.a(androidx.compose.ui.text.TextStyle.Companion, composer3.consume(f7_2.b).getH1(), ColorTokens.TEXT, com.bumptech.glide.c_2.r(36), null, null, null, 0L, 0L, null, null, 16777212);
                    // The autoSize argument is built from 18 and 36, and the upper value matches
                    // the 36 used in the style above.
                    DefaultKeyMapping.basicText(this.$recipientName, null, style, null, 0, false, 2, 0, null, KeyEventDispatcher.autoSize(com.bumptech.glide.c_2.r(18), com.bumptech.glide.c_2.r(36)), composer3, 1572864, 442);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Number) changed).intValue();
                Composer composer4 = (Composer) composer;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Fill is applied first and padding of 16 second, so the padding wraps the
                    // filled modifier chain.
                    Modifier padded = Modifier2.paddingAll(ModifierFactory.fill(Alignments.EMPTY, 1.0f), 16);
                    androidx.compose.ui.text.TextStyle style = composer4.consume(f7_2.b).getSubtitle1();
                    d7.b(this.$recipientName, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 48, 0, 65532);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) changed).intValue();
                Composer composer5 = (Composer) composer;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A value "Team A" shows as "To: Team A", and an empty value shows just "To:
                    // ". A null value makes concat throw NullPointerException.
                    d7.b("To: ".concat(this.$recipientName), null, ColorTokens.TEXT, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5.consume(f7_2.b).getBody2(), composer5, 384, 0, 65530);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
