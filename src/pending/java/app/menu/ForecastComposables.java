/*
 * Composable functions that choose and supply a forecast layout by checking which of two
 * composition locals, StateSavers.DefaultSaver and StateSavers.SizeSaver, an ancestor already
 * provides. ShowForecastContainer reads both locals: with both it lays the content out in a box
 * node, with only DefaultSaver it calls ShowForecastPage, with only SizeSaver it calls
 * MarkReceivedTarget.ProvideContent, and with neither it calls ShowForecastSection, which provides
 * both. ShowForecastPage forwards to ShowForecastHeader, which provides SizeSaver alone.
 * rememberActionModeHandler builds the ActionModeHandler that gets provided. The four Show
 * functions follow the composer's restart-group protocol with a bit-packed changed mask.
 */
package app.menu;

import android.view.View;

import androidx.compose.material.i0_2;
import androidx.compose.material3.p3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bodies.LambdaBody;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.layout.ComposableLambda;
import lambdas.RuntimeUtils;

import layout.BoxMeasure;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import restart.RestartLambda;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.CompositionContext;
import app.generated.MutableValueHolder;
import runtime.MutableValueHolderImpl;
import runtime.ProvidableLocal;
import androidx.compose.runtime.ProvidedValue;
import runtime.RecomposeScope;
import runtime.RuntimeToken;

import app.compare.ScreenLambda;

import settings.ScopeSettings;

import state.ProvidedState;
import app.state.StateSavers;

public abstract class ForecastComposables {
    /**
     * Static singletons, so the same lambda instances with fixed keys serve every composition;
     * localTwo is passed to y3_2.i in ShowForecastSection.
     */
    public static final ComposableLambda localOne = new ComposableLambda(new LambdaBody(1), false, 636288403);
    public static final ComposableLambda localTwo = new ComposableLambda(new LambdaBody(2), false, -1357803046);

    public static final void ShowForecastSection(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(790527681);
        int flags;
        // Bits 1 to 3 of the mask describe the modifier and bits 4 to 6 the lambda. A zero field
        // means the caller gave no information, so the composer is asked and stores 4 (changed) or
        // 2 (same), or 32 or 16 for the lambda.
        if ((i & 6) == 0) {
            flags = (composer2.changed(composeModifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(composableLambda) ? 32 : 16;
        }
        // The mask 19 covers the two 'same' bits plus bit 0. When both arguments are unchanged and
        // bit 0 is clear, flags & 19 is 18 and false is passed, which lets the composer skip. For
        // example, i = 0 with neither argument changed gives 2 | 16 = 18.
        if (!composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // Remembered slots are positional, so these two reads must keep this order on every
            // composition. On the first pass the Empty marker leads to creating and storing a
            // holder; later passes return the stored one.
            Object holderSlot = composer2.rememberedValue();
            RuntimeToken empty = ComposerDefaults.Empty;
            if (holderSlot == empty) {
                MutableValueHolderImpl holder = new MutableValueHolderImpl(null, RuntimeToken.defaultPolicy);
                composer2.updateRememberedValue(holder);
                holderSlot = holder;
            }
            MutableValueHolder mutableValueHolder = (MutableValueHolder) holderSlot;
            Object hideSlot = composer2.rememberedValue();
            if (hideSlot == empty) {
                // Created once from that holder and reused as the ActionModeHandler's listener.
                hideSlot = new p3(mutableValueHolder, 12);
                composer2.updateRememberedValue(hideSlot);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Function0 function0 = (Function0) hideSlot;
            ScopeSettings settings = MarkReceivedTarget.defaultSettings;
            ProvidedState providedState = y3_2.i(localTwo, composer2, 6);
            ActionModeHandler actionModeHandler = rememberActionModeHandler(function0, composer2, 2);
            // Provides both locals that ShowForecastContainer checks, so a container inside this
            // content would find both set.
            providedValues[0] = StateSavers.SizeSaver.provides(actionModeHandler);
            providedValues[1] = StateSavers.DefaultSaver.provides(providedState);
            ComposeUtilsKt.provideLocals(providedValues, RuntimeUtils.rememberLambdaInstance(1070596993, new ScreenLambda(composeModifier, mutableValueHolder, composableLambda, providedState, function0), composer2), composer2, 56);
        }
        // endRestartGroup returns null when the group has no scope to restart. Otherwise the block
        // is set with the original arguments and mask so the function can rerun on its own.
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(composeModifier, composableLambda, i, 5);
        }
    }

    public static final void ShowForecastContainer(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(155925518);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer2.changed(composeModifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(composableLambda) ? 32 : 16;
        }
        if (!composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // Only whether each local is non-null matters here; the values themselves are not
            // used.
            boolean hasDefault = composer2.consume(StateSavers.DefaultSaver) != null;
            boolean hasSize = composer2.consume(StateSavers.SizeSaver) != null;
            if (hasDefault && hasSize) {
                // Both locals are already provided: lay the content out in a plain box.
                composer2.startReplaceGroup(-1977187922);
                MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.defaultAlignment, true);
                int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, composeModifier);
                androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                composer2.startReusableNode();
                // A node is created only while inserting new content; on recomposition the
                // existing node is reused and only its values are updated.
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeUtilsKt.setValue(composer2, measurePolicy, androidx.compose.ui.node.g_2.g);
                ComposeUtilsKt.setValue(composer2, compositionContext, androidx.compose.ui.node.g_2.f);
                ComposeUtilsKt.setInt(composer2, hashCode, androidx.compose.ui.node.g_2.j);
                ComposeUtilsKt.applyUpdate(composer2, androidx.compose.ui.node.g_2.k);
                ComposeUtilsKt.setValue(composer2, materializedModifier, androidx.compose.ui.node.g_2.d);
                // Shifting right by 3 moves the lambda's changed field from bits 4 to 6 into bits
                // 1 to 3, the content's first slot; for example, flags 18 gives 2.
                composableLambda.invoke(composer2, (flags >> 3) & 14);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else if (hasDefault) {
                // Each branch has its own group key, so a change in which locals are present
                // replaces the previous branch's content instead of reusing it.
                composer2.startReplaceGroup(-1976997706);
                // flags & 126 keeps both arguments' changed fields (bits 1 to 6) and drops bit 0
                // for the callee.
                ShowForecastPage(composeModifier, composableLambda, composer2, flags & 126);
                composer2.endReplaceGroup();
            } else if (hasSize) {
                composer2.startReplaceGroup(-1976846922);
                MarkReceivedTarget.ProvideContent(composeModifier, composableLambda, composer2, flags & 126);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1976716505);
                ShowForecastSection(composeModifier, composableLambda, composer2, flags & 126);
                composer2.endReplaceGroup();
            }
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(composeModifier, composableLambda, i, 4);
        }
    }

    public static final void ShowForecastPage(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2064964257);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer2.changed(composeModifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(composableLambda) ? 32 : 16;
        }
        if (!composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // The header takes three parameters with a null in the middle. The modifier bits stay
            // in place, the lambda field shifts left by 3 into bits 7 to 9, and 48 fills the
            // middle slot so the header never checks it. For example, flags 18 becomes 128 | 2 |
            // 48 = 178.
            ShowForecastHeader(composeModifier, composableLambda, composer2, ((flags << 3) & 896) | ((flags & 14) | 48));
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(composeModifier, composableLambda, i, 1);
        }
    }

    public static final void ShowForecastHeader(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(771959668);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer2.changed(composeModifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer2.changedInstance(composableLambda) ? 256 : 128;
        }
        // With three slots the skip mask is 147 (bit 0 and three 'same' bits). It equals 146 only
        // when every argument is unchanged and bit 0 is clear; the 178 from ShowForecastPage gives
        // 146.
        if (!composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer2.skipToGroupEnd();
        } else {
            Object holderSlot = composer2.rememberedValue();
            RuntimeToken empty = ComposerDefaults.Empty;
            if (holderSlot == empty) {
                MutableValueHolderImpl holder = new MutableValueHolderImpl(null, RuntimeToken.defaultPolicy);
                composer2.updateRememberedValue(holder);
                holderSlot = holder;
            }
            MutableValueHolder mutableValueHolder = (MutableValueHolder) holderSlot;
            Object hideSlot = composer2.rememberedValue();
            if (hideSlot == empty) {
                hideSlot = new p3(mutableValueHolder, 11);
                composer2.updateRememberedValue(hideSlot);
            }
            ActionModeHandler actionModeHandler = rememberActionModeHandler((Function0) hideSlot, composer2, 0);
            // Only SizeSaver is provided here, since ShowForecastContainer reaches this path only
            // when DefaultSaver is already present.
            ComposeUtilsKt.provideLocal(StateSavers.SizeSaver.provides(actionModeHandler), RuntimeUtils.rememberLambdaInstance(-291176396, new i0_2(composeModifier, mutableValueHolder, composableLambda), composer2), composer2, 56);
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(composeModifier, composableLambda, i, 2);
        }
    }

    /**
     * Returns one ActionModeHandler per view, built with a null callback and the given listener. A
     * new handler is made on first composition or when the consumed view changes, so it stays
     * bound to the current view.
     */
    public static final ActionModeHandler rememberActionModeHandler(Function0 function0, Composer composer, int i) {
        ProvidableLocal viewLocal = AndroidCompositionLocals_androidKt.f;
        Composer composer2 = (Composer) composer;
        View view = (View) composer2.consume(viewLocal);
        boolean viewChanged = composer2.changed(view);
        Object handlerSlot = composer2.rememberedValue();
        RuntimeToken empty = ComposerDefaults.Empty;
        if (viewChanged || handlerSlot == empty) {
            handlerSlot = new ActionModeHandler(view, null, function0);
            composer2.updateRememberedValue(handlerSlot);
        }
        ActionModeHandler actionModeHandler = (ActionModeHandler) handlerSlot;
        // Rebuilt only when the handler instance changes, so the effect passed below always
        // matches the handler it is given with.
        boolean handlerChanged = composer2.changedInstance(actionModeHandler);
        Object effectSlot = composer2.rememberedValue();
        if (handlerChanged || effectSlot == empty) {
            effectSlot = new ViewActionHandler(actionModeHandler, 3);
            composer2.updateRememberedValue(effectSlot);
        }
        ComposeUtilsKt.disposableEffect(actionModeHandler, (Function1) effectSlot, composer2);
        return actionModeHandler;
    }
}
