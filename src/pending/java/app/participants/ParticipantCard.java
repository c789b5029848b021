/*
 * Stores the arguments of one participant card call and replays them whenever the composer reruns
 * this block. The constructor copies each of its eighteen value arguments into a matching final
 * field. invoke casts its first argument to a Composer and passes every field to d_2.e, together
 * with that composer and fresh flags. Nothing is shared between instances, and no call order is
 * needed beyond constructing before invoking.
 */
package app.participants;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

import com.fasterxml.jackson.core.h_2;
import com.google.common.reflect.d_2;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

/**
 * Restart block that repeats the d_2.e call with every argument captured here. The fields are
 * final, so a rerun always uses the values from construction, and new participant data needs a new
 * instance.
 */
public final class ParticipantCard implements Function2 {

    public final Function0 onClick;

    public final String imageUrl;

    public final String title;

    public final String subtitle;

    public final String caption;

    public final String label;

    public final boolean highlighted;

    public final float progress;

    public final long elapsedSeconds;

    public final h_2 status;

    public final String statusText;

    public final String defaultText;

    public final int number;

    public final long startTime;

    public final long endTime;

    public final Participant participant;

    public final RaceState raceState;

    public final boolean pulseDisabled;

    /**
     * The parameters come in the same order that d_2.e takes them. The trailing changed argument
     * is not stored, so only the values before it reach the replayed call.
     */
    public ParticipantCard(Function0 onClick, String imageUrl, String title, String subtitle, String caption, String label, boolean highlighted, float progress, long elapsedSeconds, h_2 status, String statusText, String defaultText, int number, long startTime, long endTime, Participant participant, RaceState raceState, boolean pulseDisabled, int changed) {
        this.onClick = onClick;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.label = label;
        this.highlighted = highlighted;
        this.progress = progress;
        this.elapsedSeconds = elapsedSeconds;
        this.status = status;
        this.statusText = statusText;
        this.defaultText = defaultText;
        this.number = number;
        this.startTime = startTime;
        this.endTime = endTime;
        this.participant = participant;
        this.raceState = raceState;
        this.pulseDisabled = pulseDisabled;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast but unused; the flags passed on come only from updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value 1 is a constant here rather than the caller's value, so every rerun passes
        // identical flags.
        int flags = ComposeUtilsKt.updateChangedFlags(1);
        // Adding a card argument means updating the constructor, a field and this call together,
        // keeping the order the same in all three.
        d_2.e(onClick, imageUrl, this.title, subtitle, caption, label, highlighted, progress, this.elapsedSeconds, status, statusText, defaultText, number, startTime, this.endTime, participant, raceState, pulseDisabled, composer, flags);
        // Unit is returned because the restart block produces no value for the composer.
        return Unit.INSTANCE;
    }
}
