/*
 * Two composable bodies for TimetableFragment, chosen by kind. Kind 0 collects the elevation view
 * model's UI state and shows or hides the binding's elevationView. When points exist, it also
 * converts max, min and gain to display units, formats them, and renders them through
 * ComposeBranchLambda inside the app typography. Any other kind collects the fragment view model's
 * state and renders it with a LambdaDispatcher built from 26, the state and the fragment, inside
 * the same typography.
 */
package app.elevation.chart;

import android.view.View;
import java.util.Collection;

import app.event.model.AbstractTicker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.lambda.LambdaDispatcher;
import app.recap.ComposeBranchLambda;
import app.theme.AppTypography;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import flows.FlowStates;
import formatting.ElevationFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import kotlin.reflect.KProperty;
import units.UnitConversions;

public final class TimetableContentLambda implements Function2 {

    public final int kind;

    public final TimetableFragment fragment;

    public TimetableContentLambda(TimetableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // fallback stays false; it only feeds the changed expression in the default branch, which
        // then matches the one in kind 0.
        boolean fallback = false;
        TimetableFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                KProperty[] delegatedProperties = TimetableFragment.delegatedProperties;
                // changed is false only when the low two bits equal 2; shouldExecute combines it
                // with bit 0 to decide whether to run the body or skip it.
                boolean changed = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    ElevationUiState value = FlowStates.collectAsState(fragment.getElevationViewModel().getUiStateView(), composerImpl).getValue();
                    // With no points the view takes no space.
                    fragment.getBinding().elevationView.setVisibility(!((Collection) value.getElevationPoints()).isEmpty() ? View.VISIBLE : View.GONE);
                    // Repeating the emptiness check keeps the visibility just set in step with the
                    // content that is composed.
                    if (!((Collection) value.getElevationPoints()).isEmpty()) {
                        // Each branch opens its own replace group with a different key. Both
                        // groups are closed by the single endReplaceGroup below.
                        composerImpl.startReplaceGroup(-807919333);
                        // Each raw value goes through toDisplayUnit before formatting, so the
                        // strings handed on are already in display units.
                        String maxElevation = ElevationFormatter.format(UnitConversions.toDisplayUnit(value.getMaxElevation()));
                        String minElevation = ElevationFormatter.format(UnitConversions.toDisplayUnit(value.getMinElevation()));
                        String elevationGain = ElevationFormatter.format(UnitConversions.toDisplayUnit(value.getElevationGain()));
                        // The 7 sets bits 0, 1 and 2 (1+2+4), matching the null, false, null
                        // arguments, so ProvideAppTypography uses its defaults for them. 54 and
                        // 3072 are the changed flags for the remembered lambda and for this call.
                        AppTypography.ProvideAppTypography(null, false, null, ComposableLambdaKt.rememberComposableLambda(-473281615, true, new ComposeBranchLambda(value, maxElevation, minElevation, elevationGain, 1), composerImpl, 54), composerImpl,
                                3072, 7);
                    } else {
                        composerImpl.startReplaceGroup(-819934995);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                KProperty[] delegatedProperties = TimetableFragment.delegatedProperties;
                boolean changed = (intValue & 3) != 2 ? true : fallback;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    // collectAsState subscribes to the flow during composition, so each new state
                    // value recomposes this body.
                    AbstractTicker value = FlowStates.collectAsState(fragment.viewModel().getState(), composerImpl).getValue();
                    AppTypography.ProvideAppTypography(null, false, null, ComposableLambdaKt.rememberComposableLambda(905044023, true, new LambdaDispatcher(26, value, fragment), composerImpl, 54), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
