/*
 * Composes one of seven small profile-page pieces, chosen by the variant fixed at construction,
 * with onClick as the only captured value. The pieces are a LogoutSection, two
 * androidx.compose.material.f0_2.b calls with TopBarContent content, a prompt with image, title,
 * description and button, a cheer-message row, c2_2.c around MapLambda, and k2_2.a around
 * MessageComposeKt.headerLambda. Every body except variant 0 checks the skip flags first. The
 * layout variants emit nodes by hand. Each one starts a reusable node, creates or reuses it,
 * writes the policy, locals, key and modifier, composes its children, and ends with a matching
 * endNode.
 */
package app.profile2;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.k2_2;
import androidx.compose.material.n2_2;
import androidx.compose.material3.c2_2;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.k1_2;
import ui.modifiers.z1_2;

import androidx.compose.runtime.CompositionLocalMap;
import app.generated.x2_2;

import app.mibenix.MibenixUi;
import app.compose2.MessageComposeKt;
import app.event.model.StringHelpers;
import resources.ResourceStrings;
import app.ui.compose.SharedComposables;
import app.ui.compose.TopBarContent;

public final class MibenixPage implements kotlin.jvm.functions.Function2 {
    // Selects which of the composables below this lambda renders.
    public final int variant;
    /**
     * Action handed to whichever variant runs: LogoutSection, TopBarContent, both clickable
     * containers, c2_2.c or k2_2.a.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Always selects variant 0; the int argument is not stored.
     */
    public MibenixPage(int ignored, kotlin.jvm.functions.Function0 onClick) {
        variant = 0;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // No stored change bits exist here, so only bit 0 is passed, forcing
                    // LogoutSection to recompose whenever this lambda is restarted.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ProfileComposablesKt.LogoutSection(onClick, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Low two bits equal to 2 mean nothing changed and skipping is allowed; 0, 1
                    // or 3 make shouldCompose true.
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    // When skipping, skipToGroupEnd leaves the previously composed output in
                    // place.
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        // Same call shape as variant 5; only the key passed to o3.d_2.d and the
                        // TopBarContent variant differ (2 here, 3 there).
                        androidx.compose.material.f0_2.b(f2.c_2.G(v3.o_2.b),
                                androidx.compose.material.R0_2Kt.b(impl.consume(androidx.compose.material.t0_2.a)), 0L, 0,
                                null, o3.d_2.d(83600936, new TopBarContent(2, onClick), impl), impl, 199680);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    // Variant 2 opens an outer node holding an ellipse image and a column; the
                    // column holds a title, a description and a button.
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        // Measure policy for the outer node; the compound key and
                        // composition-local map are read from the composer before the node starts,
                        // at this node's position.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = f2.p_2.d(v3.c_2.a, false);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // halves; e.g. 0x100000002 gives 1 ^ 2 = 3.
                        int compoundKey = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierBase = v3.o_2.b;
                        androidx.compose.ui.Modifier materialized = v3.a_2.c(impl, modifierBase);
                        androidx.compose.ui.node.h_2.L2.getClass();
                        androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                        // Each startReusableNode needs a matching endNode; this one is closed by
                        // the last endNode in the branch.
                        impl.startReusableNode();
                        // While inserting, a fresh node is created with nodeFactory; on
                        // recomposition the existing node is reused and only the setters below
                        // update it.
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                        // The setters run in a fixed order: measure policy, composition locals,
                        // compound key, then the materialized modifier; the nested column repeats
                        // the same sequence with its own values.
                        g3.u_2.E(impl, boxPolicy, setMeasurePolicy);
                        androidx.compose.ui.node.e_2 setLocalMap = androidx.compose.ui.node.g_2.f;
                        g3.u_2.E(impl, localMap, setLocalMap);
                        Integer boxedKey = compoundKey;
                        androidx.compose.ui.node.e_2 setCompoundKey = androidx.compose.ui.node.g_2.j;
                        g3.u_2.v(impl, boxedKey, setCompoundKey);
                        androidx.compose.ui.node.d_2 applyCompoundKey = androidx.compose.ui.node.g_2.k;
                        g3.u_2.A(impl, applyCompoundKey);
                        androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                        g3.u_2.E(impl, materialized, setModifier);
                        // The ellipse image is composed before the column, so it is the outer
                        // node's first child and the column follows it.
                        androidx.compose.ui.Modifier ellipseModifier = f2.c_2.y(modifierBase, -40, 70);
                        z1.n_2.c(f4_2.s(R.drawable.connect_mibenix_profile_ellipse, 0, impl), null, ellipseModifier,
                                null, null, 0.0F, null, impl, g4.c_2.$stable | 0x1b0, 120);
                        // Nested column node for the texts and the button; it reuses nodeFactory
                        // and the setters fetched for the outer node.
                        androidx.compose.ui.Modifier columnModifier = f2.c_2.B(modifierBase, 24);
                        MeasurePolicy columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, impl, 0);
                        int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = v3.a_2.c(impl, columnModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        g3.u_2.E(impl, columnPolicy, setMeasurePolicy);
                        g3.u_2.E(impl, columnLocalMap, setLocalMap);
                        a2.n_2.w(columnKey, impl, setCompoundKey, impl, applyCompoundKey);
                        g3.u_2.E(impl, columnMaterialized, setModifier);
                        // Title text comes from R.string.is_this_you and takes the h1 style of the
                        // current Typography, with size, line height and weight passed alongside
                        // it.
                        String title = b5_2.v(impl, R.string.is_this_you);
                        // Typography is read from the composition local at each use, so a theme
                        // that provides a different one changes both the title and the
                        // description.
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = f7_2.b;
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) impl.consume(typographyLocal)).getH1();
                        long titleSize = com.bumptech.glide.c_2.r(24);
                        long titleLineHeight = com.bumptech.glide.c_2.r(32);
                        androidx.compose.ui.text.font.FontWeight titleWeight = e5.S_2Kt.getH(androidx.compose.ui.text.font.FontWeight.Companion);
                        // One colour value is shared by the title, the description and the button
                        // below.
                        long textColor = b4.Y_2Kt.getE(androidx.compose.ui.graphics.Color.Companion);
                        d7.b(title, null, textColor, titleSize, titleWeight, 0L, null, null, titleLineHeight, 0, false,
                                0, 0, null, titleStyle, impl, 200064, 6, 64466);
                        // The description uses the subtitle1 style; this call passes no separate
                        // size or weight, only a line-height value.
                        String description = b5_2.v(impl, R.string.mibenix_connect_profile_description);
                        androidx.compose.ui.text.TextStyle descriptionStyle = ((Typography) impl.consume(typographyLocal)).getSubtitle1();
                        d7.b(description, null, textColor, 0L, null, 0L, null, null, com.bumptech.glide.c_2.r(20), 0,
                                false, 0, 0, null, descriptionStyle, impl, 384, 6, 64506);
                        androidx.compose.ui.Modifier buttonModifier = StringHelpers.computeTransform(modifierBase, 8, impl, modifierBase, 1.0F);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = MibenixUi.SwitchLambda;
                        // The button is the column's last child and receives onClick and the same
                        // textColor as the texts above it.
                        SharedComposables.clickableContainer(onClick, buttonModifier, false, null, textColor, null,
                                buttonContent, impl, 1597488, 44);
                        // The first endNode closes the column and the second closes the outer
                        // node; leaving out either one unbalances the composer's node stack.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    // Variant 3 builds three nested nodes: an outer row, a column inside it, and
                    // an inner row inside the column; the three endNode calls close them innermost
                    // first.
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier modifierBase = v3.o_2.b;
                        // Outer row node; horizontalArrangement and verticalAlignment are reused
                        // for the inner row further down.
                        androidx.compose.ui.Modifier rowModifier = f2.c_2.B(modifierBase, 16);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v3.c_2.k;
                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = f2.i_2.a;
                        MeasurePolicy rowPolicy = z1_2.a(horizontalArrangement, verticalAlignment, impl, 48);
                        int compoundKey = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = v3.a_2.c(impl, rowModifier);
                        androidx.compose.ui.node.h_2.L2.getClass();
                        androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                        g3.u_2.E(impl, rowPolicy, setMeasurePolicy);
                        androidx.compose.ui.node.e_2 setLocalMap = androidx.compose.ui.node.g_2.f;
                        g3.u_2.E(impl, localMap, setLocalMap);
                        Integer boxedKey = compoundKey;
                        androidx.compose.ui.node.e_2 setCompoundKey = androidx.compose.ui.node.g_2.j;
                        g3.u_2.v(impl, boxedKey, setCompoundKey);
                        androidx.compose.ui.node.d_2 applyCompoundKey = androidx.compose.ui.node.g_2.k;
                        g3.u_2.A(impl, applyCompoundKey);
                        androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                        g3.u_2.E(impl, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero");
                        }
                        // weightModifier is the column's only modifier; the button composed after
                        // the column becomes the row's other child.
                        k1_2 weightModifier = new k1_2(1.0F, true);
                        // Column node inside the row, holding the inner row and the
                        // follow-requirement text.
                        MeasurePolicy columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, impl, 0);
                        int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = v3.a_2.c(impl, weightModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        g3.u_2.E(impl, columnPolicy, setMeasurePolicy);
                        g3.u_2.E(impl, columnLocalMap, setLocalMap);
                        a2.n_2.w(columnKey, impl, setCompoundKey, impl, applyCompoundKey);
                        g3.u_2.E(impl, columnMaterialized, setModifier);
                        // Inner row holding the fan icon and the cheer message; it takes
                        // modifierBase unchanged.
                        MeasurePolicy innerRowPolicy = z1_2.a(horizontalArrangement, verticalAlignment, impl, 48);
                        int innerRowKey = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap innerRowLocalMap = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerRowMaterialized = v3.a_2.c(impl, modifierBase);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        g3.u_2.E(impl, innerRowPolicy, setMeasurePolicy);
                        g3.u_2.E(impl, innerRowLocalMap, setLocalMap);
                        a2.n_2.w(innerRowKey, impl, setCompoundKey, impl, applyCompoundKey);
                        g3.u_2.E(impl, innerRowMaterialized, setModifier);
                        androidx.compose.ui.graphics.painter.Painter fanIcon = f4_2.s(R.drawable.ic_fan, 0, impl);
                        long textColor = b4.Y_2Kt.getE(androidx.compose.ui.graphics.Color.Companion);
                        n2_2.a(fanIcon, null, null, textColor, impl, g4.c_2.$stable | 0xc30, 4);
                        // spacing (4) goes both to stringAfterSpacer and to the modifier composed
                        // after the inner row closes, so changing it affects both places.
                        float spacing = 4;
                        String cheerMessage = ResourceStrings.stringAfterSpacer(modifierBase, spacing, impl,
                                R.string.cheer_message, impl);
                        // The h3 style for the cheer message and the body1 style for the
                        // follow-requirement text come from the same Typography local.
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = f7_2.b;
                        d7.b(cheerMessage, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) impl.consume(typographyLocal)).getH3(), impl, 384, 0, 65530);
                        // Closes the inner row, so the items that follow become children of the
                        // column rather than of the row.
                        impl.endNode();
                        f2.c_2.f(impl, f2.c_2.B(modifierBase, spacing));
                        d7.b(b5_2.v(impl, R.string.mibenix_cheer_message_follow_requirement_description), null,
                                textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) impl.consume(typographyLocal)).getBody1(), impl, 384, 0, 65530);
                        // Closes the column; the button that follows becomes the outer row's
                        // second child, and the last endNode closes the row.
                        impl.endNode();
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = MibenixUi.ProfileIconLambda;
                        // The row's trailing button gets onClick and MibenixUi.ProfileIconLambda;
                        // unlike variant 2, it passes 0L rather than textColor.
                        SharedComposables.clickableContainer(onClick, modifierBase, false, null, 0L, null, buttonContent,
                                impl, 1572912, 60);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        // Variant 4 emits no node of its own; c2_2.c receives onClick and
                        // MapLambda as its content.
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = MibenixUi.MapLambda;
                        c2_2.c(onClick, null, false, null, null, buttonContent, impl, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.material.f0_2.b(f2.c_2.G(v3.o_2.b),
                                androidx.compose.material.R0_2Kt.b(impl.consume(androidx.compose.material.t0_2.a)), 0L, 0,
                                null, o3.d_2.d(2127528878, new TopBarContent(3, onClick), impl), impl, 199680);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Composer impl = composer;
                    if (impl.shouldExecute(shouldCompose, forceFlag)) {
                        // Any variant not listed above, including negative values, lands here and
                        // composes k2_2.a with onClick and MessageComposeKt.headerLambda.
                        k2_2.a(24576, 14, impl, null, onClick, MessageComposeKt.headerLambda, false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects any variant; the byte parameter only tells this overload apart from the other
     * constructor and is not stored.
     */
    public MibenixPage(kotlin.jvm.functions.Function0 onClick, int variant, byte marker) {
        this.variant = variant;
        this.onClick = onClick;
    }
}
