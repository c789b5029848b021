/*
 * Packs three unrelated composable calls behind one Function2; each constructor fixes $id and
 * fills four object slots and one boolean. Cases 0 and 1 forward the stored slots straight to
 * their callees with fixed flag words. The default case builds a participant timing card inline
 * from a controller, participant, card info and event, and substitutes "NA" for a missing race
 * name, image URL or logo URL.
 */
package app.ui.compose;

import as.ControllerBindingKt;
import app.event.model.TitleProvider;
import app.mibenix.MibenixUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.participant2.TimingsCardInfo;
import app.participant2.TimingsTableKt;
import bs.Controller;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;
import ui.modifiers.Modifier2;

/**
 * Calls one of three composables. $id is fixed by the constructor used: 0 for selectableItem, 1
 * for MibenixTabItem, 2 for the inline TimingsCard.
 */
public final class ParticipantLambda implements Function2 {
    /**
     * Slot roles by $id: $arg2 holds the title, tab or controller, and $arg3 holds the options,
     * select callback or participant. $arg5 and $arg6 hold the last two object arguments of each
     * constructor.
     */
    public final Object $arg2;
    public final Object $arg3;
    /**
     * Enabled flag for ids 0 and 1; for id 2 it is handed to formatFinishTime.
     */
    public final boolean $arg4;
    public final Object $arg5;
    public final Object $arg6;
    // Selects which composable this lambda calls.
    public final int $id;

    public ParticipantLambda(Controller controller, Participant participant, boolean enabled, TimingsCardInfo info, Event event) {
        this.$id = 2;
        this.$arg2 = controller;
        this.$arg3 = participant;
        this.$arg4 = enabled;
        this.$arg5 = info;
        this.$arg6 = event;
    }

    public ParticipantLambda(TitleProvider title, DropdownOptions composables, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.$id = 0;
        this.$arg2 = title;
        this.$arg3 = composables;
        this.$arg4 = enabled;
        this.$arg5 = onClick;
        this.$arg6 = modifier;
    }

    public ParticipantLambda(MibenixTab tab, boolean enabled, Function1 onSelect, Function2 firstContent, Function2 secondContent, int changed) {
        this.$id = 1;
        this.$arg2 = tab;
        this.$arg4 = enabled;
        // The select callback goes into $arg3 because $arg4 is the boolean slot, and invoke reads
        // it back from $arg3.
        this.$arg3 = onSelect;
        this.$arg5 = firstContent;
        this.$arg6 = secondContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                ((Number) changed).intValue();
                // The title is stored as a TitleProvider but cast to DropdownItemWithIcon here, so
                // the instance must implement both or the cast throws.
                SharedComposables.selectableItem((app.event.model.DropdownItemWithIcon) this.$arg2, (DropdownOptions) this.$arg3, this.$arg4, (Function0) this.$arg5, (Modifier) this.$arg6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 1:
                ((Number) changed).intValue();
                MibenixUi.MibenixTabItem((MibenixTab) this.$arg2, this.$arg4, (Function1) this.$arg3, (Function2) this.$arg5, (Function2) this.$arg6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) changed).intValue();
                Composer composerImpl = (Composer) composer;
                // Renders unless the changed flags allow skipping this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Symmetric padding of 32 and 0 is applied first, and the controller is then
                    // bound to the padded modifier.
                    Modifier withController = ControllerBindingKt.withController(Modifier2.paddingSymmetric(Alignments.EMPTY, 32.0f, 0.0f, 2), (Controller) this.$arg2);
                    Participant participant = (Participant) this.$arg3;
                    Race race = participant.getRace();
                    String raceName;
                    // Covers both a null race and a race whose name is null; either case shows
                    // "NA".
                    if (race == null || (raceName = race.name) == null) {
                        raceName = "NA";
                    }
                    String fullName = participant.getFullName();
                    // The stored boolean goes to formatFinishTime to produce the time text.
                    String finishTime = participant.formatFinishTime(this.$arg4);
                    TimingsCardInfo info = (TimingsCardInfo) this.$arg5;
                    Event event = (Event) this.$arg6;
                    String imageUrl = event.getImageUrl();
                    if (imageUrl == null) {
                        imageUrl = "NA";
                    }
                    String logoUrl = event.getLogoUrl();
                    if (logoUrl == null) {
                        logoUrl = "NA";
                    }
                    // The logo URL is passed before the image URL, the reverse of the order they
                    // were read in. The three info values follow the label.
                    TimingsTableKt.TimingsCard(withController, raceName, fullName, finishTime, info.label, logoUrl, imageUrl, info.primary, info.secondary, info.tertiary, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
