/*
 * Composable body with two shapes, chosen by kind and fixed by the constructor used. Kind 0 emits
 * a row node whose first child is a box holding a promo card and a badge icon, followed by a
 * spacer and the label text drawn in faded small type. Kind 1 passes a modifier, two lists and the
 * seed on to TimingsTableKt.TimingsSplitRows. The fields are typed Object because both kinds share
 * them, and each constructor sets kind together with the types its branch casts to.
 */
package app.raltafen;

import androidx.compose.ui.layout.MeasurePolicy;

import app.dispatch6.DefaultKeyMapping;
import app.dispatch6.KeyEventDispatcher;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.ComposeUtilsKt;
import app.generated.NullableSlotFactory;
import app.participant2.TimingsTableKt;
import app.theme.AppTypography;
import app.theme.AppTypography2;
import app.theme.ColorScheme;
import app.theme.Typography;

import app.compose.bridge.ColorTokens;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import layouts.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layouts.LinearPolicyFactory;
import layouts.Sizes;
import layouts.Spacers;
import layouts.StackPolicies;
import layouts.StackScope;

import nodes.NodeHelpers;

import app.ui.compose.SharedComposables;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import ui.EmptyModifier;
import ui.LineAlignment;
import ui.ModifierResolver;

/**
 * Compose lambda for the participant info status.
 */
public final class ContentLambda implements Function2 {

    /**
     * The String constructor sets this to 0 and the Modifier/List constructor sets it to 1; invoke
     * treats any non-zero value as the second kind.
     */
    public final int kind;
    /**
     * Passed to promoCard for kind 0 and to TimingsSplitRows for kind 1.
     */
    public final long seed;
    public final Object content;
    public final Object primary;
    public final Object secondary;

    public ContentLambda(long seed, String content, String primary, String secondary) {
        this.kind = 0;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.seed = seed;
    }

    public ContentLambda(Modifier c, List d, List e, long i, int a_type) {
        this.kind = 1;
        this.content = c;
        this.primary = d;
        this.secondary = e;
        this.seed = i;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                final String label = (String) this.content;
                final String first = (String) this.primary;
                final String second = (String) this.secondary;
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                // changed is false only when the low two bits of flags equal 2, which is the only
                // case where the body can be skipped without force.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    Alignment.Vertical rowAlignment = Alignments.ROW_DEFAULT;
                    MeasurePolicy rowPolicy = LinearPolicyFactory.create(Arrangements.DEFAULT, rowAlignment, impl, 54);
                    // Long.hashCode folds the 64-bit key into an int by XORing its two halves, so
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap anchor = impl.getCurrentCompositionLocalMap();
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier modifier = ModifierResolver.resolve(impl, base);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 factory = androidx.compose.ui.node.g_2.b;
                    // Opens a reusable node, then creates it with factory while the composer is
                    // inserting, or matches the existing node on recomposition; the set calls
                    // below must follow so they apply to this node.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }

                    androidx.compose.ui.node.e_2 setPolicy = androidx.compose.ui.node.g_2.g;
                    // The policy, locals, hash and modifier are written to the node through the
                    // fields fetched just above, and the nested box reuses the same fields.
                    ComposeUtilsKt.set(impl, rowPolicy, setPolicy);
                    androidx.compose.ui.node.e_2 setAnchor = androidx.compose.ui.node.g_2.f;
                    ComposeUtilsKt.set(impl, anchor, setAnchor);
                    Integer integer = hash;
                    androidx.compose.ui.node.e_2 j = androidx.compose.ui.node.g_2.j;
                    ComposeUtilsKt.setHash(impl, integer, j);
                    androidx.compose.ui.node.d_2 k = androidx.compose.ui.node.g_2.k;
                    ComposeUtilsKt.run(impl, k);
                    androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                    ComposeUtilsKt.set(impl, modifier, setModifier);

                    // ---------- nested box ----------
                    MeasurePolicy boxPolicy = StackPolicies.forAlignment(Alignments.BOX_DEFAULT, false);
                    // This box is opened before the row's endNode, so it becomes the row's first
                    // child; its hash, locals and modifier are read again here rather than taken
                    // from the row.
                    int boxHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxAnchor = impl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierResolver.resolve(impl, base);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }

                    ComposeUtilsKt.set(impl, boxPolicy, setPolicy);
                    ComposeUtilsKt.set(impl, boxAnchor, setAnchor);
                    NodeHelpers.setHashAndRun(boxHash, impl, j, impl, k);
                    ComposeUtilsKt.set(impl, boxModifier, setModifier);

                    // The promo card gets the first and second strings and the seed, and
                    // everything it emits is a child of the box.
                    SharedComposables.promoCard(null, 54, first, second, this.seed, null, null, impl, 48, 97);

                    LineAlignment badgeAlignment = Alignments.BADGE_POSITION;
                    // The badge is placed inside the box by StackScope alignment and tinted with
                    // the accent color read from AppTypography.LOCAL_COLORS.
                    Modifier badgeModifier = StackScope.INSTANCE.align(base, badgeAlignment);
                    NullableSlotFactory colorLocal = AppTypography.LOCAL_COLORS;
                    SharedComposables.labeledIcon(badgeModifier, R.drawable.ic_favourite, ((ColorScheme) impl.read(colorLocal)).accent, impl, 0);

                    // Closes the box, so the spacer and text that follow are siblings of the box
                    // inside the row.
                    impl.endNode();
                    Spacers.spacer(impl, Sizes.withSize(base, 8));
                    // The label uses the small typography and the primary text color at 0.7 alpha,
                    // both read from composition locals at this point.
                    DefaultKeyMapping.text(
                            label,
                            null,
                            androidx.compose.ui.text.S0_2Kt.a(androidx.compose.ui.text.TextStyle.Companion, ((Typography) impl.read(AppTypography2.LOCAL_TYPOGRAPHY)).small, ColorTokens.withAlpha(((ColorScheme) impl.read(colorLocal)).primaryText, 0.7F, 14), 0L, null, null, null, 0L, 0L, null, null, 16777214),
                            null,
                            0,
                            false,
                            1,
                            0,
                            null,
                            KeyEventDispatcher.of(com.bumptech.glide.c_2.r(2), com.bumptech.glide.c_2.r(12)),
                            impl, 1572864, 442);
                    // Closes the row opened at the start of this branch, pairing each
                    // startReusableNode here with one endNode.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier c = (Modifier) this.content;
                List d = (List) this.primary;
                List e = (List) this.secondary;
                Composer f = (Composer) p0;
                // getClass throws NullPointerException when no flags object is passed; the
                // incoming flags are not otherwise read, and changedFlags(1) is passed instead.
                p1.getClass();
                int ch_var = ComposeUtilsKt.changedFlags(1);
                // This branch has no skip check of its own and hands the stored modifier, lists
                // and seed over on every invoke.
                TimingsTableKt.TimingsSplitRows(c, d, e, this.seed, f, ch_var);
                return Unit.INSTANCE;
            }
        }
    }

}
