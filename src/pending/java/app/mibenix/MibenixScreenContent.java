/*
 * Composes the mibenix screen body. Unless skipping, it emits one column layout node that fills
 * the available size over a surface-colored background. Inside that node it calls f_2.b with a
 * remembered MibenixTabContent lambda, the stored elevation, window insets, TopAppBarColors and a
 * scroll behavior. Most other stored values exist only to be forwarded, unchanged, into
 * MibenixTabContent.
 */
package app.mibenix;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.y3_2;

import foundation.BoxLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;

import kotlin.Unit;

import compose.runtime.support.ComposeRuntimeUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import layout.InsetsFactory;
import layout.MeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

import route.RouteRecord;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.generated.ValueHolder;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierUtils;

public final class MibenixScreenContent implements Function2 {
    public final MibenixTab tab;
    /**
     * Holds a TopAppBarScrollBehavior, not colors; it reaches f_2.b only when the tab is not
     * ABOUT.
     */
    public final androidx.compose.material3.TopAppBarScrollBehavior colors;
    public final float elevation;
    /**
     * Holds a TopAppBarState, forwarded to MibenixTabContent as its second argument.
     */
    public final TopAppBarState shape;
    public final float padding;
    public final ValueHolder valueHolder;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String location;
    public final Integer startRes;
    public final Integer endRes;
    public final String label;
    public final String date;
    public final String caption;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showImage;
    public final boolean showButton;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean expanded;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onFollow;
    public final Function0 onCheer;
    public final Function0 onMap;
    public final RouteRecord route;

    /**
     * Each parameter is stored in the field at the same position. Adding one means updating this
     * list, the fields, and the MibenixTabContent call in invoke.
     */
    public MibenixScreenContent(MibenixTab tab2, androidx.compose.material3.TopAppBarScrollBehavior j0_22, float f, TopAppBarState b4_22, float f2, ValueHolder valueHolder2, String str, String str2, String str3, String str4, Integer num, Integer num2, String str5, String str6, String str7, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, RouteRecord routeRecord) {
        this.tab = tab2;
        this.colors = j0_22;
        this.elevation = f;
        this.shape = b4_22;
        this.padding = f2;
        this.valueHolder = valueHolder2;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.location = str4;
        this.startRes = num;
        this.endRes = num2;
        this.label = str5;
        this.date = str6;
        this.caption = str7;
        this.showTitle = z5;
        this.showSubtitle = z6;
        this.showImage = z7;
        this.showButton = z8;
        this.enabled = z9;
        this.selected = z10;
        this.loading = z11;
        this.expanded = z12;
        this.onBack = function0;
        this.onShare = function02;
        this.onFollow = function03;
        this.onCheer = function04;
        this.onMap = function05;
        this.route = routeRecord;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits of the changed flags and bit 0 decide, through shouldExecute, whether
        // to compose. Otherwise skipToGroupEnd keeps the last output and no node is touched.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A fraction of 1.0f fills all the available width and height.
            Modifier modifier = SizeKt.fillMaxSize(ModifierUtils.align(Alignments.Center, 0.0f), 1.0f);
            long surface = ColorTokens.Surface;
            Modifier background = BoxLayout.background(modifier, surface, ColorUtils.Transparent);
            MeasurePolicy columnMeasurePolicy = MeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The composer's long key hash is folded to an int for setNodeInt.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, background);
            androidx.compose.ui.node.f_2 constructor = androidx.compose.ui.node.g_2.b;
            // startNode must come before node creation and the setNodeValue calls, and endNode
            // closes it. On first composition the composer is inserting and builds a node from the
            // constructor; later passes reuse the existing node through useNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These writes go to the current node, so they must stay between startNode and
            // endNode. The measure policy stacks children from the top, aligned to the start.
            ComposeUtilsKt.setNodeValue(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.g_2.g);
            ComposeUtilsKt.setNodeValue(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.g_2.f);
            ComposeUtilsKt.setNodeInt(composerImpl, compositeKeyHash, androidx.compose.ui.node.g_2.j);
            ComposeUtilsKt.setNodeFlag(composerImpl, androidx.compose.ui.node.g_2.k);
            ComposeUtilsKt.setNodeValue(composerImpl, materialized, androidx.compose.ui.node.g_2.d);
            // y3_2.b returns the TopAppBarColors; here it is given surface for both color
            // arguments.
            TopAppBarColors colors = y3_2.b(surface, surface, composerImpl);
            androidx.compose.foundation.layout.WindowInsets insets = InsetsFactory.insets(0, 14);
            MibenixTab about = MibenixTab.ABOUT;
            MibenixTab mibenixTab = this.tab;
            // On the ABOUT tab, null is passed in place of the scroll behavior; other tabs pass
            // the stored one.
            androidx.compose.material3.TopAppBarScrollBehavior colors2 = mibenixTab == about ? null : this.colors;
            // The fixed key passed to rememberLambdaInstance ties the tab content lambda to this
            // call site across recompositions. The many values are forwarded positionally to
            // MibenixTabContent, so their order must match that constructor.
            androidx.compose.material3.f_2.b(ComposeRuntimeUtils.rememberLambdaInstance(2133455941, new MibenixTabContent(mibenixTab, this.shape, this.padding, this.valueHolder, this.title, this.subtitle, this.description, this.location, this.startRes, this.endRes, this.label, this.date, this.caption, this.showTitle, this.showSubtitle, this.showImage, this.showButton, this.enabled, this.selected, this.loading, this.expanded, this.onBack, this.onShare, this.onFollow, this.onCheer, this.onMap, this.route), composerImpl), null, null, null, this.elevation, insets, colors, colors2, composerImpl, 24582, 14);
            // Closes the node opened by startNode; leaving it out would unbalance the composer's
            // node structure.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
