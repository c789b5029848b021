/*
 * Composes the profile header when Compose may not skip. It remembers an offset provider keyed on
 * headerState, derives the editable and missing-start-number flags from the captured profile,
 * reads the toggle State and passes everything to ProfileHeader. The remembered object is the only
 * state kept across compositions; everything else is recomputed from the captured fields on each
 * run. MibenixProfileLambda builds a new instance of this class each time it runs.
 */
package app.profile2;

import androidx.compose.material.j6_2;
import androidx.compose.material3.TopAppBarState;

import androidx.compose.runtime.State;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;

public final class MibenixHeaderLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Key for the remembered offset provider: when Compose's changed check reports a different
     * object, the provider is rebuilt.
     */
    public final TopAppBarState headerState;
    public final boolean canEdit;
    public final Profile profile;
    public final boolean participantEnabled;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onHeaderFirstClick;
    public final kotlin.jvm.functions.Function0 onHeaderSecondClick;
    public final kotlin.jvm.functions.Function0 onHeaderThirdClick;
    public final kotlin.jvm.functions.Function0 onHeaderFourthClick;
    public final float headerOffset;
    public final State toggleState;

    public MibenixHeaderLambda(TopAppBarState headerState, boolean canEdit, Profile profile, boolean participantEnabled,
            String primaryText, String secondaryText, String tertiaryText, boolean highlighted,
            kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onHeaderFirstClick, kotlin.jvm.functions.Function0 onHeaderSecondClick,
            kotlin.jvm.functions.Function0 onHeaderThirdClick, kotlin.jvm.functions.Function0 onHeaderFourthClick, float headerOffset, State toggleState) {
        this.headerState = headerState;
        this.canEdit = canEdit;
        this.profile = profile;
        this.participantEnabled = participantEnabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.highlighted = highlighted;
        this.onPrimaryAction = onPrimaryAction;
        this.onHeaderFirstClick = onHeaderFirstClick;
        this.onHeaderSecondClick = onHeaderSecondClick;
        this.onHeaderThirdClick = onHeaderThirdClick;
        this.onHeaderFourthClick = onHeaderFourthClick;
        this.headerOffset = headerOffset;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        // Bits 0-1 equal to 2 mean the caller reports no changes, which allows a skip; flags 2
        // gives false, while 0, 1 or 3 give true.
        boolean shouldCompose = (flags & 3) != 2;
        int forceFlag = flags & 1;
        androidx.compose.runtime.Composer impl = composer;
        // When Compose decides it may skip, skipToGroupEnd leaves the previous output in place.
        if (impl.shouldExecute(shouldCompose, forceFlag)) {
            TopAppBarState state = headerState;
            boolean stateChanged = impl.changed(state);
            Object remembered = impl.rememberedValue();
            // Rebuilt only when headerState changed or the slot still holds g3.n_2.a; a new
            // headerOffset on its own reuses the stored object.
            if (stateChanged || remembered == g3.n_2.a) {
                remembered = new j6_2(state, headerOffset, 3);
                impl.updateRememberedValue(remembered);
            }
            // The stored object must implement kotlin.jvm.functions.Function1, or this cast throws.
            kotlin.jvm.functions.Function1 offsetProvider = (kotlin.jvm.functions.Function1) remembered;
            androidx.compose.ui.Modifier modifier = b4.i0_2.q(v3.o_2.b, offsetProvider);
            boolean enabled = this.participantEnabled;
            Profile currentProfile = this.profile;
            // True only when participant features are enabled and no start number is known.
            boolean missingStartNumber;
            if (enabled) {
                // getParticipant is read only when enabled is true. A profile with no participant
                // at all also gives true, because the null-safe lookup yields null; a participant
                // with start number 42 gives false.
                Participant participant = currentProfile.getParticipant();
                if ((participant != null ? participant.getStartNumber() : null) == null) {
                    missingStartNumber = true;
                } else {
                    missingStartNumber = false;
                }
            } else {
                missingStartNumber = false;
            }
            // Editing is offered only when canEdit and participant features are both on; canEdit
            // true with enabled false gives false.
            boolean editable = canEdit && enabled;
            // Unboxing throws if the State holds null or a value that is not a Boolean.
            boolean toggled = (Boolean) toggleState.getValue();
            // The final 0 passes no change bits, so ProfileHeader compares each argument itself.
            ProfileComposablesKt.ProfileHeader(modifier, currentProfile, primaryText, secondaryText,
                    this.tertiaryText, enabled, editable, missingStartNumber, highlighted, this.onPrimaryAction,
                    onHeaderFirstClick, onHeaderSecondClick, onHeaderThirdClick, this.onHeaderFourthClick, toggled,
                    impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
