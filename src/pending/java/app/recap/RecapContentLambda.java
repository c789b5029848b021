/*
 * Packs seven different composable calls into one Function2 that takes a Composer and a
 * changed-flags value. The mode fixed at construction picks which call runs, and each call gets
 * the same stored Modifier. Every branch casts the first argument to Composer and unboxes the
 * second argument without using its value. It then makes its call and returns Unit.INSTANCE.
 */
package app.recap;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.learnmore.LearnMoreContent;
import app.compose2.MessageComposeKt;
import app.participant.ui.CompareParticipantPreview;
import app.participant.ui.HostActivity;
import app.participant.ui.ParticipantScreensKt;
import app.dravero.VideoState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class RecapContentLambda implements Function2 {
    /**
     * Branch selector: 0 through 5 each pick one call, and any other value goes to the default
     * branch.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument of whichever composable the mode selects.
     */
    public final Modifier state;

    /**
     * Only the Modifier and the third int are kept, and that third int becomes the mode.
     */
    public RecapContentLambda(Modifier composeModifier, int i, int i2) {
        this.mode = i2;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Modifier composeModifier = this.state;
        // Values outside 0–5, negative ones included, all reach the default branch, which calls
        // ParticipantScreensKt.DividerSection.
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                TracxPlusContent.PlusBackground(composeModifier, composer2, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                VideoState.LoadingStatistics(composeModifier, composer3, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                LearnMoreContent.showCrossingLines(composeModifier, composer4, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                MessageComposeKt.contentRow(composeModifier, composer5, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                // This branch passes updateChangedFlags(7), where every other branch passes
                // updateChangedFlags(1).
                HostActivity.hostContent(composeModifier, composer6, ComposeUtilsKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                // ComparePreview and DividerSection (default branch) both take an extra trailing 0
                // after the flags, which the other callees do not.
                CompareParticipantPreview.ComparePreview(composeModifier, composer7, ComposeUtilsKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                ParticipantScreensKt.DividerSection(composeModifier, composer8, ComposeUtilsKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
