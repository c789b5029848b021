/*
 * Composable content for one participant row, driven by a visible flag, that picks a status color
 * and then shows either a pulse marker with a status line or the plain default text. The color
 * comes from the status's own resource id, aged to the outdated or disabled color by
 * elapsedSeconds. When the row is not visible or the participant's marker style is OFF, a
 * 0.12-alpha copy of a consumed value is used instead. After choosing the color it emits one
 * reusable layout node with a row measure policy and fills that node with the children of the
 * chosen branch.
 */
package app.participants;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;
import androidx.compose.material.t0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;

import app.event.model.GpsDisabledStatus;
import app.event.model.GpsEnabledStatus;
import app.event.model.PausedStatus;
import app.functions.ContentLambda3;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.graphics.ColorUtils;
import app.tracking.PulsarIconContent;
import app.ui.compose.SharedComposables;
import app.ui.util.ViewExtensionsKt;

import com.fasterxml.jackson.core.h_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import compose.runtime.support.ComposeRuntimeUtils;

import java.time.ZonedDateTime;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.Modifier2;
import ui.modifiers.ModifierFactory;
import ui.modifiers.RowPolicies;

public final class ParticipantRow implements ContentLambda3 {

    public final Participant participant;

    public final h_2 status;

    /**
     * Age in seconds, checked only when status equals ENABLED: above 15 and below 60 it selects
     * gps_outdated, and from 60 up it selects gps_disabled.
     */
    public final long elapsedSeconds;

    public final RaceState raceState;

    /**
     * Negated before it reaches animatedPulse, so true still draws the pulse but passes false as
     * that call's fifth argument.
     */
    public final boolean pulseDisabled;

    /**
     * Text for the pulse branch, used unless the status is a PausedStatus, which builds its own
     * line.
     */
    public final String statusText;

    /**
     * Shown only in the non-pulse branch, with no color chosen here.
     */
    public final String defaultText;

    public ParticipantRow(Participant participant, h_2 status, long elapsedSeconds, RaceState raceState, boolean pulseDisabled, String statusText, String defaultText) {
        this.participant = participant;
        this.status = status;
        this.elapsedSeconds = elapsedSeconds;
        this.raceState = raceState;
        this.pulseDisabled = pulseDisabled;
        this.statusText = statusText;
        this.defaultText = defaultText;
    }

    @Override // app.functions.ContentLambda3
    public final Object Content(Object obj, Object obj2, Object obj3) {
        h_2 status = this.status;
        int colorRes = status.b;
        boolean visible = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        GpsDisabledStatus gpsDisabledStatus = GpsDisabledStatus.OFF;

        // Bits 1–2 of changed describe visible. When the caller left them unset, the composer is
        // asked and stores 4 if the value differs from the last composition or 2 if it is the
        // same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(visible) ? 4 : 2;
        }

        Composer composer2 = composer;
        // The body is skipped only when the masked flags equal 18 (visible reported the same plus
        // bit 16 from the caller) and shouldExecute agrees. The lowest bit is passed as its second
        // argument.
        if (composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
            Participant participant = this.participant;
            long color;
            // A visible row whose marker style is not OFF takes its color from a resource id;
            // every other case uses the faded fallback in the else branch.
            if (visible && !participant.getMarkerStyle().equals(gpsDisabledStatus)) {
                composer2.startReplaceGroup(1025559045);
                // For example, an ENABLED status with 30 seconds gives gps_outdated, with 90 gives
                // gps_disabled, and with 10 or exactly 15 keeps status.b.
                if (status.equals(GpsEnabledStatus.ENABLED)) {
                    long seconds = this.elapsedSeconds;
                    if (seconds > 15L) {
                        // older positions are shown as outdated, very old ones as disabled
                        if (seconds < 60L) {
                            colorRes = R.color.gps_outdated;
                        } else {
                            colorRes = R.color.gps_disabled;
                        }
                    }
                }
                // Each color branch sits in its own replace group with a distinct key, so
                // switching between the two sources does not reuse the other branch's slots.
                color = y3_2.j(composer2, colorRes);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1026340059);
                // The value consumed from t0_2.a goes through R0_2Kt.d and is copied with alpha
                // 0.12. This color is used both for hidden rows and for the OFF marker style.
                color = ColorUtils.copyWithAlpha(androidx.compose.material.R0_2Kt.d(composer2.consume(t0_2.a)), 0.12F, 14);
                composer2.endReplaceGroup();
            }
            // Fills the full width with 4 of padding on one axis, and the measure policy arranges
            // children with f2.i_2.g(8) between them and centers them vertically.
            Modifier modifier = Modifier2.padding(ModifierFactory.fillWidth(Alignments.base, 1.0f), 0.0f, 4, 1);
            MeasurePolicy measurePolicy = RowPolicies.measurePolicy(f2.i_2.g(8), Alignment.Companion.getCenterVertically(), composer2, 54);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            androidx.compose.ui.node.h_2.L2.getClass();
            f_2 factory = g_2.b;
            // On first insertion a new node is created from the factory; on later passes the
            // existing node is reused. endNode below closes it on both paths.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            // The measure policy, composition locals, key hash and materialized modifier are each
            // written into the node through its g_2 setter, in this order.
            ComposeUtilsKt.set(composer2, measurePolicy, g_2.g);
            ComposeUtilsKt.set(composer2, locals, g_2.f);
            ComposeUtilsKt.setHash(composer2, keyHash, g_2.j);
            ComposeUtilsKt.applyUpdate(composer2, g_2.k);
            ComposeUtilsKt.set(composer2, materialized, g_2.d);
            // The pulse and status text appear only for a visible row during the race with a
            // status other than OFF. BEFORE, AFTER or a hidden row falls through to the default
            // text.
            if (visible
                    && this.raceState == RaceState.DURING
                    && !status.equals(gpsDisabledStatus)) {
                composer2.startReplaceGroup(-308376291);
                SharedComposables.animatedPulse(
                        0,
                        0.0f,
                        0.0f,
                        color,
                        !this.pulseDisabled,
                        (kotlin.jvm.functions.Function2) ComposeRuntimeUtils.rememberLambdaInstance(
                                57065148,
                                new PulsarIconContent(
                                        color, status, 2),
                                composer2),
                        composer2,
                        196608,
                        7);
                String text = this.statusText;
                // A paused status replaces statusText with the paused string resource, formatted
                // with the short pause time. For example, a null pausedAt inserts an empty string
                // into that resource.
                if (status instanceof PausedStatus) {
                    composer2.startReplaceGroup(-307377719);
                    Object[] objArr = new Object[1];
                    ZonedDateTime zonedDateTime = participant.getPausedAt();
                    String str;
                    if (zonedDateTime != null) {
                        str = ViewExtensionsKt.formatShortTime(zonedDateTime);
                    } else {
                        str = "";
                    }
                    objArr[0] = str;
                    text = b5_2.u(R.string.general_participant_status_paused, objArr, composer2);
                    composer2.endReplaceGroup();
                } else {
                    // This empty group gives the non-paused case the same group structure, so
                    // toggling pause does not misalign the slots that follow.
                    composer2.startReplaceGroup(-307089605);
                    composer2.endReplaceGroup();
                }

                // The status line is drawn in the computed marker color with the theme's subtitle1
                // style.
                d7.b(
                        text,
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2.consume(f7_2.b).getSubtitle1(),
                        composer2,
                        0,
                        0,
                        65530);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-306811566);
                // Unlike the pulse branch, this passes 0L for the color argument, so the text is
                // not tinted with the computed color.
                d7.b(
                        this.defaultText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2.consume(f7_2.b).getSubtitle1(),
                        composer2,
                        0,
                        0,
                        65534);
                composer2.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; both branches reach this before
            // returning.
            composer2.endNode();
            return Unit.INSTANCE;
        }

        // The skip path emits nothing new and keeps the previous composition for this group.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
