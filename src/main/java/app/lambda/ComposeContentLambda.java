/*
 * Packs one of several composable calls, plus up to three captured arguments, into a single
 * Function2 that takes a Composer and a boxed changed mask. The selector set at construction picks
 * one switch branch in invoke. Most branches cast first, second and third to the callee's
 * parameter types, derive a changed mask from the stored changedFlags, and hand everything to one
 * composable. Case 10 does not delegate: it emits its column and row nodes directly through
 * ComposerImpl. Every branch returns Unit, and any selector that no case matches falls into the
 * default branch.
 */
package app.lambda;

import androidx.compose.foundation.text.selection.n0_2;
import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.g5_2;
import androidx.compose.material.n2_2;
import androidx.compose.material.v0_2;
import androidx.compose.material.v2_2;
import androidx.compose.material3.SliderState;

import app.compose.bridge.Colors;
import app.compose.bridge.SolidColorBrush;

import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.y3_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.LayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.SizeModifiers;
import ui.modifiers.TextHolder;

import app.paging.AxisHolder;
import app.paging.PagingHelper;
import app.paging.PagingItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.CompositionLocal;
import app.generated.ItemHolder;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.SliderValueHolder;

import androidx.compose.ui.graphics.vector.ImageVector;
import ui.icons.ImageVectorBuilder;
import ui.icons.VectorDefaults;

import androidx.compose.ui.graphics.painter.Painter;

import app.brand.BrandColors;

import app.theme.LocalThemeColors;
import app.theme.ThemeColors;

import app.mibenix.MibenixUi;
import app.mibenix.MessageModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.participant.ui.ParticipantScreensKt;

import app.chat.ChatMessageCard;

import app.column.ColumnHelper;

import androidx.compose.runtime.internal.ComposableLambda;

import app.text3.Disposable;

import app.util3.CommonUtils;

import app.overlay.OverlayHost;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.player.MibenixPlayer;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import app.section.SectionHeader;

import kotlin.Unit;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import ui.modifiers.ModifierFactory;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import app.state.StateSource;

import app.saveable.SaveableHolder;

import java.util.List;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Three constructors take it as an argument, and the other six
     * hard-code 0, 3, 5, 6, 10 or 18.
     */
    public final int selector;
    /**
     * These fields have no fixed type. Each branch casts them to what its callee expects, so a
     * selector paired with the wrong argument types only fails, with a ClassCastException, when
     * invoke runs.
     */
    public final Object first, second, third;
    /**
     * Most branches set bit 0 on this value and pass it through updateChangedFlags. Cases 0, 6, 8
     * and 9 instead pass it unchanged as a separate argument, and case 10 hands it to f4_2.s.
     */
    public final int changedFlags;

    /**
     * General constructor. Note that changedFlags comes before selector here, unlike the other
     * overloads that take both.
     */
    public ComposeContentLambda(int changedFlags, int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object args, Object flags) {
        int selector = this.selector;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        // Before delegating, each branch calls getClass or intValue on flags. A null flags throws
        // NullPointerException and a non-Integer throws ClassCastException, so both fail fast.
        // Only case 10 uses the value itself.
        switch (selector) {
            case 0: {
                Modifier modifier = (Modifier) first;
                ProfileComposablesHolder holder = (ProfileComposablesHolder) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                // Here the mask passed on is a fresh updateChangedFlags(1). The stored
                // changedFlags travels as the trailing extra argument and is not merged in.
                int updated = ComposeUtilsKt.updateChangedFlags(1);
                ParticipantCardsKt.ParticipantCardPager(modifier, holder, callback, composer, updated, changedFlags);
                return unit;
            }
            case 1: {
                ProfileComposablesHolder holder = (ProfileComposablesHolder) second;
                Modifier modifier = (Modifier) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                // Sets bit 0 on the stored flags before updating them; for example, a stored 4
                // becomes 5 on the way in. Most of the later branches follow the same pattern.
                ParticipantCardsKt.ParticipantDetail(holder, modifier, content, composer,
                        ComposeUtilsKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 2: {
                androidx.compose.foundation.text.selection.l_2 selection = (androidx.compose.foundation.text.selection.l_2) first;
                Alignment factory = (Alignment) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                // The selection, alignment and content are forwarded in stored order.
                n0_2.a(selection, factory, content, composer, updated);
                return unit;
            }
            case 3: {
                Function0 action = (Function0) first;
                TextHolder textHolder = (TextHolder) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                v2_2.b(action, textHolder, content, composer, ComposeUtilsKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 4: {
                g5_2 defaults = (g5_2) second;
                Modifier modifier = (Modifier) first;
                Function3 content = (Function3) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                v0_2.g(defaults, modifier, content, composer, updated);
                return unit;
            }
            case 5: {
                SliderState state = (SliderState) first;
                SliderValueHolder valueHolder = (SliderValueHolder) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.internal.c_2.d(state, valueHolder, content, composer, updated);
                return unit;
            }
            case 6: {
                AxisHolder axisHolder = (AxisHolder) first;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(1);
                // second and third go through uncast as plain Objects. The stored changedFlags
                // sits between them, followed by a fresh mask from updateChangedFlags(1).
                PagingHelper.itemContent(axisHolder, second, changedFlags, third, composer, updated);
                return unit;
            }
            case 7: {
                PagingItem item = (PagingItem) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                // The paging item is the receiver here, and second is forwarded without a cast.
                item.content(second, content, composer, updated);
                return unit;
            }
            case 8: {
                ComposableLambda content = (ComposableLambda) first;
                String label = (String) second;
                String value = (String) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                // The fresh mask here starts from 7 rather than 1, and the stored changedFlags is
                // the second argument to infoRow.
                int updated = ComposeUtilsKt.updateChangedFlags(7);
                // content is declared as a ComposableLambda but passed as a Function2. The runtime
                // cast succeeds only if the object implements that interface.
                ParticipantScreensKt.infoRow((kotlin.jvm.functions.Function2) content, changedFlags, label, value, composer, updated);
                return unit;
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                String label = (String) second;
                String value = (String) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(1);
                // This has the same shape as case 8, but with a Modifier first and a mask from
                // updateChangedFlags(1).
                com.google.android.gms.internal.measurement.w3_2.e(modifier, changedFlags, label, value, composer, updated);
                return unit;
            }
            case 10: {
                String title = (String) first;
                String startLabel = (String) second;
                String endLabel = (String) third;
                Composer composer = (Composer) args;
                // This is the only branch that unboxes and keeps the flags value. It uses it to
                // decide whether to skip rather than to forward it.
                int changed = (Integer) flags;
                // shouldRender is false only when the low two bits are exactly 2. For example,
                // changed values of 2 or 6 give false, while 0, 1 and 3 give true.
                boolean shouldRender = (changed & 3) != 2;
                // Bit 0 is passed to shouldExecute alongside the skip test, as its own argument.
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this returns false, the else branch calls skipToGroupEnd, so nothing inside
                // is emitted on this pass.
                if (composerImpl.shouldExecute(shouldRender, forceBit)) {
                    // Column: title, icon (changedFlags holds its resource id), then a row of two arrow-labelled values
                    float spacing = 4;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = LayoutKt.padding(modifierCompanion, 10, spacing);
                    Alignment.Horizontal horizontalAlignment = Alignments.centerHorizontally;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
                    // Folds the 64-bit composite key hash into an int so the key hash setter below
                    // can store it on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    // Opens the column node. On first insertion a node is created from
                    // nodeFactory; otherwise the existing node is reused. It must be matched by
                    // the final endNode of this branch.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node updates run in a fixed order: measure policy, composition locals,
                    // key hash, apply step, then modifier. The same setter objects and nodeFactory
                    // are reused for the nested row.
                    androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                    ComposeUtilsKt.set(composerImpl, columnPolicy, setMeasurePolicy);
                    androidx.compose.ui.node.e_2 setLocalMap = androidx.compose.ui.node.g_2.f;
                    ComposeUtilsKt.set(composerImpl, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
                    ComposeUtilsKt.setIfChanged(composerImpl, keyHash, setKeyHash);
                    androidx.compose.ui.node.d_2 applyNode = androidx.compose.ui.node.g_2.k;
                    ComposeUtilsKt.apply(composerImpl, applyNode);
                    androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                    ComposeUtilsKt.set(composerImpl, materialized, setModifier);
                    CompositionLocal localTypography = f7_2.b;
                    // Only the title text and the H5 style from localTypography are meaningful
                    // here; the remaining arguments are zero, null or false.
                    d7.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composerImpl.consume(localTypography)).getH5(), composerImpl, 0, 0, 65534);
                    // Spacers of 2 separate the title from the icon and the icon from the row.
                    float smallSpacing = 2;
                    LayoutKt.spacer(composerImpl, LayoutKt.space(modifierCompanion, smallSpacing));
                    // The icon is sized 32 and tinted with BrandColors.primary from the current
                    // composition.
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 32);
                    n2_2.a(f4_2.s(changedFlags, 0, composerImpl), null, iconModifier, BrandColors.primary(composerImpl),
                            composerImpl, Painter.$stable | 0x1b0, 0);
                    LayoutKt.spacer(composerImpl, LayoutKt.space(modifierCompanion, smallSpacing));
                    Alignment.Vertical verticalAlignment = Alignments.centerVertically;
                    // The row is a second node nested inside the still-open column. It uses start
                    // arrangement and vertical centering, and it gets an unmodified
                    // Modifier.Companion materialized against the composer.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                    int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtilsKt.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeUtilsKt.set(composerImpl, rowLocalMap, setLocalMap);
                    // For the row, the key hash write and the apply step go through one
                    // NodeUpdates.applyKeyHash call. That call receives composerImpl twice, along
                    // with the same key hash setter and apply object.
                    NodeUpdates.applyKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl, applyNode);
                    ComposeUtilsKt.set(composerImpl, rowModifier, setModifier);
                    // Both row icons are sized 16. Both are tinted with the theme text color at
                    // 0.7 alpha, which is consumed from localColors each time.
                    float arrowSize = 16;
                    Modifier leadingIconModifier = SizeModifiers.size(modifierCompanion, arrowSize);
                    ImageVector leadingIcon = androidx.camera.core.impl.utils.executor.h_2.n();
                    CompositionLocal localColors = LocalThemeColors.localColors;
                    n2_2.b(leadingIcon, null, leadingIconModifier,
                            Colors.withAlpha(ThemeColors.textColor(composerImpl.consume(localColors)), 0.7F, 14),
                            composerImpl, 432, 0);
                    // Both labels use Subtitle2. The start label follows the leading icon, and a 4
                    // spacer and the downward arrow come before the end label.
                    d7.b(startLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composerImpl.consume(localTypography)).getSubtitle2(), composerImpl, 0, 0, 65534);
                    LayoutKt.spacer(composerImpl, LayoutKt.space(modifierCompanion, spacing));
                    Modifier arrowModifier = SizeModifiers.size(modifierCompanion, arrowSize);
                    // The arrow icon is built once and cached
                    ImageVector arrowDownward = android.support.v4.media.session.b_2.e;
                    // A null field means first use. The vector is then built with four 24 values
                    // passed to the builder, filled with solid black, and written back to the same
                    // static field at the end of this block.
                    if (arrowDownward == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowDownward", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Traced point by point: from (20,12) to (18.59,10.59), to (13,16.17), up
                        // to (13,4), left to (11,4), down to (11,16.17), to (5.42,10.58), to
                        // (4,12), down to the tip at (12,20), then back to (20,12) before close.
                        path.moveTo(20.0F, 12.0F);
                        path.lineToRelative(-1.41F, -1.41F);
                        path.lineTo(13.0F, 16.17F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(12.17F);
                        path.lineToRelative(-5.58F, -5.59F);
                        path.lineTo(4.0F, 12.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(8.0F, -8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        arrowDownward = builder.build();
                        android.support.v4.media.session.b_2.e = arrowDownward;
                    }
                    n2_2.b(arrowDownward, null, arrowModifier,
                            Colors.withAlpha(ThemeColors.textColor(composerImpl.consume(localColors)), 0.7F, 14),
                            composerImpl, 432, 0);
                    d7.b(endLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composerImpl.consume(localTypography)).getSubtitle2(), composerImpl, 0, 0, 65534);
                    // This endNode closes the row. The spacer after it still belongs to the
                    // column, which the second endNode closes, keeping the start and end calls
                    // balanced.
                    composerImpl.endNode();
                    LayoutKt.spacer(composerImpl, LayoutKt.space(modifierCompanion, spacing));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ColumnHelper columnHelper = (ColumnHelper) first;
                Object[] keys = (Object[]) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) args;
                ((Integer) flags).intValue();
                // The column helper is the receiver. keys and callback pass through unchanged.
                columnHelper.content(keys, callback, composer, ComposeUtilsKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 12: {
                ComposableLambda lambda = (ComposableLambda) first;
                Composer composer = (Composer) args;
                ((Integer) flags).intValue();
                // Here bit 0 is ORed in after updateChangedFlags, not before it as in the other
                // branches. The lambda receives second and third uncast.
                lambda.invoke(second, third, composer, ComposeUtilsKt.updateChangedFlags(changedFlags) | 1);
                return unit;
            }
            case 13: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
                LifecycleStartStopEffectScope registryOwner = (LifecycleStartStopEffectScope) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) args;
                ((Integer) flags).intValue();
                // The lifecycle owner, scope and callback are forwarded in stored order.
                CommonUtils.Companion.registerLifecycleObserver(lifecycleOwner, registryOwner, callback, composer,
                        ComposeUtilsKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 14: {
                Disposable disposable = (Disposable) first;
                StateSource stateSource = (StateSource) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) args;
                ((Integer) flags).intValue();
                // The disposable, state source and dismiss callback are forwarded in stored order.
                OverlayHost.show(disposable, stateSource, onDismiss, composer,
                        ComposeUtilsKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }

            case 15: {
                SaveableHolder saveableHolder = (SaveableHolder) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                // The saveable holder is the receiver, and second is forwarded without a cast.
                saveableHolder.provide(second, content, composer, updated);
                return unit;
            }

            case 16: {
                MibenixPlayer player = (MibenixPlayer) second;
                Modifier modifier = (Modifier) first;
                Painter painter = (Painter) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                com.google.common.reflect.d_2.d(player, modifier, painter, composer, updated);
                return unit;
            }

            case 17: {
                Modifier modifier = (Modifier) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                // The two Function0 actions keep their stored order, second first and then third.
                MibenixUi.header(modifier, firstAction, secondAction, composer, updated);
                return unit;
            }

            case 18: {
                MibenixTab tab = (MibenixTab) second;
                Function1 onTabSelected = (Function1) third;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                // Arguments are reordered for the callee, with tab and callback ahead of the
                // modifier. This matches the dedicated selector 18 constructor.
                MibenixUi.tabs(tab, onTabSelected, modifier, composer, updated);
                return unit;
            }

            case 19: {
                Modifier modifier = (Modifier) first;
                List items = (List) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                com.google.android.gms.internal.measurement.w3_2.c(modifier, items, callback, composer, updated);
                return unit;
            }

            case 20: {
                Modifier modifier = (Modifier) first;
                ItemHolder itemHolder = (ItemHolder) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                y3_2.d(modifier, itemHolder, content, composer, updated);
                return unit;
            }

            case 21: {
                Modifier modifier = (Modifier) first;
                MessageModel message = (MessageModel) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                ChatMessageCard.render(modifier, message, onClick, composer, updated);
                return unit;
            }

            default: {
                // Any selector not matched above lands here, including negatives and values above
                // 21, and is treated as a Modifier, a String and a click callback.
                Modifier modifier = (Modifier) first;
                String text = (String) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) args;
                ((Integer) flags).getClass();
                int updated = ComposeUtilsKt.updateChangedFlags(changedFlags | 1);
                SectionHeader.render(modifier, text, onClick, composer, updated);
                return unit;
            }
        }
    }

    /**
     * The selector comes last. The int before it is never stored, and second and third must be
     * Strings.
     */
    public ComposeContentLambda(Object first, int changedFlags, String second, String third, int unused, int selectorArg) {
        this.selector = selectorArg;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
    }

    /**
     * The Modifier is the second parameter but is stored as first, so the parameter order differs
     * from the field order.
     */
    public ComposeContentLambda(Object second, Modifier first, Object third, int changedFlags, int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 18, taking arguments in the same tab, callback, modifier order that branch
     * passes them on.
     */
    public ComposeContentLambda(MibenixTab second, Function1 third, Modifier first, int changedFlags) {
        this.selector = 18;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 5, for the slider branch.
     */
    public ComposeContentLambda(SliderState first, SliderValueHolder second, ComposableLambda third, int changedFlags) {
        this.selector = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 6. The trailing int is not stored.
     */
    public ComposeContentLambda(AxisHolder first, Object second, int changedFlags, Object third, int unused) {
        this.selector = 6;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
    }

    /**
     * Fixes selector 10. Here changedFlags is consumed by the inline layout rather than merged
     * into a mask.
     */
    public ComposeContentLambda(String first, int changedFlags, String second, String third) {
        this.selector = 10;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes selector 0. The fourth int is discarded and the fifth becomes changedFlags.
     */
    public ComposeContentLambda(Modifier first, ProfileComposablesHolder second, Function1 third, int unused, int changedFlags) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 3, for the action, text holder and content branch.
     */
    public ComposeContentLambda(Function0 first, TextHolder second, ComposableLambda third, int changedFlags) {
        this.selector = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

}
