/*
 * Composable content that draws ParticipantPagerCard for one participant, with an active flag, a
 * double threshold and a change callback, all captured at construction. Invoking it casts the
 * first argument to the Composer, derives the changed mask from changedFlags(1), forwards
 * everything and returns Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.participants.ParticipantPagerCardKt;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantActionLambda implements Function2 {
    public final Participant participant;
    public final boolean isActive;
    public final double threshold;
    public final Function1 onChange;

    public ParticipantActionLambda(Participant participant, boolean isActive, double threshold, Function1 onChange, int changedFlags) {
        this.participant = participant;
        this.isActive = isActive;
        this.threshold = threshold;
        this.onChange = onChange;

    }

    /**
     * The second argument must be an Integer; any other type throws ClassCastException on the
     * unboxing cast before the card is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtilsKt.changedFlags(1);

        ParticipantPagerCardKt.ParticipantPagerCard(participant, isActive, threshold, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
