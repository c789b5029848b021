/*
 * Composes the profile screen as one column node when Compose may not skip. It opens the node and
 * composes ProfileTopBar. It then calls androidx.compose.material3.f_2.b with a fresh
 * MibenixHeaderLambda as content and closes the node. The profile, participant flag, primary
 * action and toggle State are shared by both children, while the header-only fields pass straight
 * through to MibenixHeaderLambda. The toggle is read here only for the top bar; the header
 * receives the State itself and reads it during its own composition.
 */
package app.profile2;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.y3_2;

import ui.modifiers.f2_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import nu.veldezo.event_core.data.model.Profile;
import profile.ProfileComposablesKt;

/**
 * Builds the profile screen column: the top bar first, then a c2_2-style container whose content
 * is a MibenixHeaderLambda carrying most of these fields.
 */
public final class MibenixProfileLambda implements kotlin.jvm.functions.Function2 {
    public final Profile profile;
    public final boolean participantEnabled;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onTopBarAction;
    public final kotlin.jvm.functions.Function0 onTopBarSecondaryAction;
    /**
     * Forwarded unchanged to f_2.b, together with style, the colours and the insets.
     */
    public final float elevation;
    public final androidx.compose.material3.TopAppBarScrollBehavior style;
    /**
     * Must hold a Boolean: it is unboxed here and again inside MibenixHeaderLambda.
     */
    public final State toggleState;
    public final TopAppBarState headerState;
    public final boolean canEdit;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onHeaderFirstClick;
    public final kotlin.jvm.functions.Function0 onHeaderSecondClick;
    public final kotlin.jvm.functions.Function0 onHeaderThirdClick;
    public final kotlin.jvm.functions.Function0 onHeaderFourthClick;
    public final float headerOffset;

    public MibenixProfileLambda(Profile profile, boolean participantEnabled, kotlin.jvm.functions.Function0 onPrimaryAction,
            kotlin.jvm.functions.Function0 onTopBarAction, kotlin.jvm.functions.Function0 onTopBarSecondaryAction, float elevation,
            androidx.compose.material3.TopAppBarScrollBehavior style, State toggleState, TopAppBarState headerState, boolean canEdit,
            String primaryText, String secondaryText, String tertiaryText, boolean highlighted,
            kotlin.jvm.functions.Function0 onHeaderFirstClick, kotlin.jvm.functions.Function0 onHeaderSecondClick, kotlin.jvm.functions.Function0 onHeaderThirdClick,
            kotlin.jvm.functions.Function0 onHeaderFourthClick, float headerOffset) {
        this.profile = profile;
        this.participantEnabled = participantEnabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onTopBarAction = onTopBarAction;
        this.onTopBarSecondaryAction = onTopBarSecondaryAction;
        this.elevation = elevation;
        this.style = style;
        this.toggleState = toggleState;
        this.headerState = headerState;
        this.canEdit = canEdit;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.highlighted = highlighted;
        this.onHeaderFirstClick = onHeaderFirstClick;
        this.onHeaderSecondClick = onHeaderSecondClick;
        this.onHeaderThirdClick = onHeaderThirdClick;
        this.onHeaderFourthClick = onHeaderFourthClick;
        this.headerOffset = headerOffset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        // Low two bits equal to 2 allow skipping; any other value makes shouldCompose true.
        boolean shouldCompose = (flags & 3) != 2;
        int forceFlag = flags & 1;
        androidx.compose.runtime.Composer impl = composer;
        if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Modifier chain for the single column node; the one startReusableNode below is closed
            // by the lone endNode after the header.
            androidx.compose.ui.Modifier columnModifier = f2_2.c(v3.a_2.d(v3.o_2.b, 0.0F), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, impl, 0);
            int compoundKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = v3.a_2.c(impl, columnModifier);
            androidx.compose.ui.node.h_2.L2.getClass();
            androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            g3.u_2.E(impl, columnPolicy, androidx.compose.ui.node.g_2.g);
            g3.u_2.E(impl, localMap, androidx.compose.ui.node.g_2.f);
            // compoundKey is the composite key hash folded to an int by Long.hashCode and boxed
            // for the setter.
            g3.u_2.v(impl, compoundKey, androidx.compose.ui.node.g_2.j);
            g3.u_2.A(impl, androidx.compose.ui.node.g_2.k);
            g3.u_2.E(impl, materialized, androidx.compose.ui.node.g_2.d);
            Profile currentProfile = profile;
            boolean enabled = this.participantEnabled;
            // The short-circuit keeps getParticipant from being called when participant features
            // are off. Enabled with a participant gives true, enabled without one gives false, and
            // disabled gives false either way.
            boolean hasParticipant = enabled && currentProfile.getParticipant() != null;
            State toggle = this.toggleState;
            // ProfileTopBar receives the inverse of the toggle: a State holding true gives
            // notToggled false.
            boolean notToggled = !(Boolean) toggle.getValue();
            // The same primary action goes to both the top bar and the header.
            kotlin.jvm.functions.Function0 primaryAction = this.onPrimaryAction;
            // The trailing 1 is the defaults mask with bit 0 set, so the first parameter, passed
            // as null, takes its default; the top bar composes before the header, so it is the
            // column's first child.
            ProfileComposablesKt.ProfileTopBar(null, currentProfile, hasParticipant, primaryAction, onTopBarAction,
                    onTopBarSecondaryAction, notToggled, impl, 0, 1);
            float defaultValue = y3_2.a;
            long color = b4.Y_2Kt.getI(androidx.compose.ui.graphics.Color.Companion);
            // Both colour slots of y3_2.b receive the same colour value.
            TopAppBarColors colors = y3_2.b(color, color, impl);
            androidx.compose.foundation.layout.WindowInsets padding = layout.InsetsFactory.insets(0, 14);
            // A new MibenixHeaderLambda is created on every pass through this branch, so it always
            // sees the current field values.
            androidx.compose.material3.f_2.b(o3.d_2.d(-1917331826,
                    new MibenixHeaderLambda(this.headerState, canEdit, currentProfile, enabled, primaryText,
                            secondaryText, tertiaryText, highlighted, primaryAction, onHeaderFirstClick,
                            onHeaderSecondClick, onHeaderThirdClick, onHeaderFourthClick, headerOffset, toggle),
                    impl), null, null, null, elevation, padding, colors, style, impl, 24582, 14);
            // Closes the column opened above; it must pair with the single startReusableNode.
            impl.endNode();
        } else {
            // skipToGroupEnd keeps the previous column, top bar and header when nothing changed.
            impl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
