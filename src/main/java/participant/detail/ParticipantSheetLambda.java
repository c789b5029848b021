/*
 * Composes the participant info section from a ParticipantPassingInfo. Variant 0 nests variant 1
 * under ProvideAppTypography. Variant 1 draws ParticipantInfoSection after the composer's run
 * check. Variant 2 and any other value call ParticipantInfoSection directly, without that check.
 */
package participant.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.ComposeUtilsKt;
import app.theme.AppTypography;
import app.tracking.ParticipantPassingInfo;
import kotlin.reflect.KProperty;
import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

public final class ParticipantSheetLambda implements Function2 {
    public final int variant;
    /**
     * The only data this object holds. It is passed unchanged to the nested instance and to
     * ParticipantInfoSection.
     */
    public final ParticipantPassingInfo passingInfo;

    public ParticipantSheetLambda(ParticipantPassingInfo participantPassingInfo, int variant) {
        this.variant = variant;
        this.passingInfo = participantPassingInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                int changedFlags = changed.intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the flags equal 2, in which case its
                // group is skipped.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The nested instance keeps the same passing info and uses variant 1, the
                    // branch that performs the run check before drawing.
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-487474268, new ParticipantSheetLambda(this.passingInfo, 1), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = changed.intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ParticipantUi.ParticipantInfoSection(this.passingInfo, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // getClass() throws NullPointerException for a null argument. Apart from that, the
                // incoming flag value is not read.
                changed.getClass();
                // The composer is passed as received, and the flags come from
                // updateChangedFlags(1) rather than from changedArg.
                ParticipantUi.ParticipantInfoSection(this.passingInfo, composer, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                ParticipantUi.ParticipantInfoSection(this.passingInfo, composer, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    // The middle argument is not used; only the last one selects the variant.
    public ParticipantSheetLambda(ParticipantPassingInfo participantPassingInfo, int ignored, int variant) {
        this.variant = variant;
        this.passingInfo = participantPassingInfo;
    }
}
