/*
 * Composes the participant header from one Participant and the hosting fragment. The drawing
 * branch opens a layout node, writes its measure policy, composition locals, key hash and modifier
 * into it, and emits a title and a card. The card's click callback is a ParticipantDetailActions
 * built for the fragment and cached in the composer until the fragment changes.
 */
package participant.detail;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;

import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.ComposeUtilsKt;
import app.theme.AppTypography;
import kotlin.reflect.KProperty;
import compose.runtime.support.ComposeRuntimeUtils;
import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import ui.modifiers.SizeDefaults;

/**
 * Variant 0 wraps variant 1 in ProvideAppTypography. Any other value draws a column with the
 * mibenix title and the participant's MibenixCard.
 */
public final class ParticipantHeaderLambda implements Function2 {
    public final int variant;
    /**
     * Supplies the card's full name and initials. It supplies the avatar URL only when a profile
     * is present.
     */
    public final Participant participant;
    /**
     * Serves both as the key for caching the card's callback and as the object that callback is
     * built from.
     */
    public final ParticipantDetailBottomSheetFragment fragment;

    public ParticipantHeaderLambda(Participant participant, ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment, int variant) {
        this.variant = variant;
        this.participant = participant;
        this.fragment = participantDetailBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same run check as the drawing branch: the body is skipped only when the low two
                // bits of the flags equal 2.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The nested instance receives the same participant and fragment, with variant
                    // 1 so it reaches the drawing branch.
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-111369612, new ParticipantHeaderLambda(this.participant, this.fragment, 1), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Children are stacked vertically with a spacing of 16 between them and
                    // aligned to the start edge.
                    MeasurePolicy measurePolicy = ModifierFactory.columnMeasurePolicy(SizeDefaults.spacedBy(16), Alignment.Companion.getStart(), composerImpl, 6);
                    // The key hash, composition locals and modifier are captured before the node
                    // is started and are written into it afterwards.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composeModifier = ComposedModifierKt.materializeModifier(composerImpl, Alignments.NONE);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each of these calls writes one captured value into the current node before
                    // the children are emitted.
                    ComposeUtilsKt.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g);
                    ComposeUtilsKt.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.g_2.f);
                    ComposeUtilsKt.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.g_2.j);
                    ComposeUtilsKt.applyNodeUpdate(composerImpl, androidx.compose.ui.node.g_2.k);
                    ComposeUtilsKt.setNodeValue(composerImpl, composeModifier, androidx.compose.ui.node.g_2.d);
                    // The title text comes from R.string.mibenix, and its style is the H2 entry of
                    // the value read through composerImpl.consume.
                    d7.b(b5_2.v(composerImpl, R.string.mibenix), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.consume(f7_2.b).getH2(), composerImpl, 0, 0, 65534);
                    String fullName = this.participant.getFullName();
                    String initials = this.participant.getInitials();
                    ParticipantProfile participantProfile = this.participant.profile;
                    // hasProfile and avatarUrl come from the same null check. A participant
                    // without a profile yields a null URL and false.
                    String avatarUrl = participantProfile != null ? participantProfile.avatarUrl : null;
                    boolean hasProfile = participantProfile != null;
                    boolean fragmentChanged = composerImpl.changed(this.fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object emptyMarker = ComposerDefaults.EMPTY;
                    // Rebuilt only when the fragment changed or the slot is empty, so MibenixCard
                    // keeps the same callback instance across recompositions.
                    if (fragmentChanged || remembered == emptyMarker) {
                        remembered = new ParticipantDetailActions(this.fragment, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ParticipantUi.MibenixCard(fullName, initials, avatarUrl, null, hasProfile, (Function0) remembered, composerImpl, 3072);
                    // Closes the node opened by startReusableNode. It must run after all children
                    // so they are attached to this column.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
