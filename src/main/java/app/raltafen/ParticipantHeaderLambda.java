/*
 * Draws a participant row in two passes chosen by kind. Kind 0 wraps the content in
 * AppTypography.ProvideAppTypography and hands it a new instance of this class with kind 1, and
 * that instance builds the row. The kind 1 pass remembers a click callback keyed on the view
 * holder and participant, then works out the color, avatar, name and label and passes them to
 * b5_2.e. Both passes skip their group when shouldExecute allows it.
 */
package app.raltafen;

import androidx.compose.foundation.text.selection.s1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.SlotMarkers;
import app.replay.SelectableParticipantWithColor;
import app.theme.AppTypography;

import app.compose.bridge.ColorUtils;

import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import compose.runtime.support.ComposeRuntimeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import interaction.BoxLayout;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.theme.AppTheme;

import androidx.compose.ui.Modifier;

/**
 * Compose lambda for the participant info status.
 */
public final class ParticipantHeaderLambda implements Function2 {

    public final ComposeItemViewHolder state;
    public final Participant participant;
    public final SelectableParticipantWithColor config;
    /**
     * Selects the branch of invoke: 0 for the outer typography pass, and any other value for the
     * row content.
     */
    public final int kind;
    public ParticipantHeaderLambda(ComposeItemViewHolder d, Participant e, SelectableParticipantWithColor f, int i) {
        this.kind = i;
        this.state = d;
        this.participant = e;
        this.config = f;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                // The low two bits of flags decide skipping: flags 2 gives changed false, so with
                // force 0 shouldExecute may skip, while flags 3 gives changed true and force 1.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // The nested lambda gets the same state, participant and config, so the kind 1
                    // pass sees the same data inside the typography scope.
                    AppTypography.ProvideAppTypography(
                            AppTheme.TracxPlus,
                            false,
                            null,
                            ComposeRuntimeUtils.createLambda(707122400, new ParticipantHeaderLambda(this.state, this.participant, this.config, 1), impl),
                            impl,
                            3078,
                            6);
                } else {
                    // Skipping leaves the group composed earlier in place without calling
                    // ProvideAppTypography again.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl d = (ComposerImpl) composer;
                if (d.shouldExecute(changed, force)) {
                    ComposeItemViewHolder owner = this.state;
                    Participant child = this.participant;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // holder and the participant are each checked.
                    boolean condition = d.changed(owner) | d.changed(child);
                    Object obj_in = d.nextSlot();

                    // A new click callback is built and stored only when the holder or participant
                    // changed or nothing has been remembered yet; otherwise the value from
                    // nextSlot is reused.
                    if (condition || obj_in == SlotMarkers.EMPTY) {
                        obj_in = new s1_2(12, owner, child);
                        d.updateRememberedValue(obj_in);
                    }

                    Function0 block = (Function0) obj_in;
                    Modifier modifier = BoxLayout.withClick(Modifier.Companion, false, null, null, block, 15);
                    SelectableParticipantWithColor config = this.config;
                    long color = ColorUtils.toColor(config.color);
                    ParticipantProfile profile = child.profile;
                    // A participant without a profile gets a null avatar.
                    String avatar = profile != null ? profile.avatarUrl : null;
                    String name = child.getFullName();
                    String label;
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // can tell which branch produced the content when the condition flips.
                    if (child.isLinkedParticipant()) {
                        d.startReplaceGroup(939807685);
                        label = b5_2.v(d, R.string.timeline_you);
                        d.endReplaceGroup();
                    } else {
                        d.startReplaceGroup(939809421);
                        d.endReplaceGroup();
                        // Participant has no label member (a name written nowhere); its start number is shown, empty
                        // when it has none (GUESS: nothing else tells what the label was).
                        label = java.util.Objects.toString(child.getStartNumber(), "");
                    }
                    // The alpha argument is 1 when the participant's id equals the holder's
                    // itemKey and 0 otherwise, and the selection flag comes from the config's
                    // participant.
                    b5_2.e(modifier, color, child.getId() == owner.itemKey ? (float) 1 : 0, avatar, name, label, config.participant.isSelected(), d, 0);
                } else {
                    d.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
