/*
 * Gives two composable bodies behind one Function2, chosen by kind, both of which read the same
 * ShareQrCode. Kind 0 draws the event profile QR code from shareQrCode.eventProfileQrCode. Any
 * other kind emits a column padded by 16 that holds an icon of size 28, a 16 spacer, the share
 * text in the H3 style, an 8 spacer and the title in the Subtitle1 style. Both paths return Unit
 * and skip their whole body when Compose reports that nothing changed.
 */
package app.profile2;

import androidx.compose.material.d7;
import androidx.compose.material.Typography;
import androidx.compose.material.f7_2;
import androidx.compose.material.n2_2;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f4_2;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import painter.ImagePainter;
import app.util7.AppUtils;
import theme.ThemeColors;
import ui.modifiers.Arrangements;
import ui.modifiers.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.modifiers.ModifierFactory;
import ui.modifiers.Spacing;

public final class ProfileContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the icon, text and title resource ids and the QR code data that both kinds read.
     */
    public final ShareQrCode shareQrCode;

    public ProfileContentLambda(ShareQrCode shareQrCode, int id) {
        this.kind = id;
        this.shareQrCode = shareQrCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low bits equal to 2 mean the parameters are unchanged. For example, changed = 2
                // gives false, so the body runs only if the composer cannot skip, while changed =
                // 3 gives true and the body always runs.
                boolean shouldExecute = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl instance = (ComposerImpl) composer;
                if (instance.shouldExecute(shouldExecute, skipFlag)) {
                    AppUtils.EventProfileQrCode(shareQrCode.eventProfileQrCode, instance, 0);
                } else {
                    // Skipping keeps the previously emitted content in place of recomposing it.
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldExecute = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl instance = (ComposerImpl) composer2;
                if (instance.shouldExecute(shouldExecute, skipFlag)) {
                    // The same 16 is used for the column padding and for the spacer after the
                    // icon.
                    float spacing = 16;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = Spacing.padding(companion, spacing);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, instance, 0);
                    int keyHash = Long.hashCode(instance.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = instance.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(instance, columnModifier);
                    // The node factory is only used when a new node has to be created.
                    androidx.compose.ui.node.f_2 factory = androidx.compose.ui.node.g_2.b;
                    // Column node holding the icon, the share text and the title
                    instance.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused, so the setters below only apply changes.
                    if (instance.getInserting()) {
                        instance.createNode(factory);
                    } else {
                        instance.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the current node before its children are emitted.
                    ComposeUtilsKt.set(instance, measurePolicy, androidx.compose.ui.node.g_2.g);
                    ComposeUtilsKt.set(instance, localMap, androidx.compose.ui.node.g_2.f);
                    ComposeUtilsKt.setKeyHash(instance, keyHash, androidx.compose.ui.node.g_2.j);
                    ComposeUtilsKt.applyUpdate(instance, androidx.compose.ui.node.g_2.k);
                    ComposeUtilsKt.set(instance, materialized, androidx.compose.ui.node.g_2.d);
                    Modifier iconModifier = ModifierFactory.size(companion, 28);
                    ShareQrCode qrCode = this.shareQrCode;
                    // The icon is loaded from qrCode.iconRes and tinted with the theme's icon
                    // tint.
                    n2_2.a(f4_2.s(qrCode.iconRes, 0, instance), null, iconModifier, ThemeColors.iconTint(instance), instance,
                            ImagePainter.$stable | 0x1b0, 0);
                    Spacing.Spacer(instance, ModifierFactory.size(companion, spacing));
                    String shareText = b5_2.v(instance, qrCode.shareTextRes);
                    // Both texts read Typography from this composition local, so they follow the
                    // current theme.
                    CompositionLocal typography = f7_2.b;
                    d7.b(shareText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                            ((Typography) instance.consume(typography)).getH3(), instance, 0, 48, 63486);
                    Spacing.Spacer(instance, ModifierFactory.size(companion, 8));
                    int titleRes = qrCode.titleRes;
                    // The fixed key marks a replace group around the title, and it must stay
                    // paired with endReplaceGroup below.
                    instance.startReplaceGroup(1952253713);
                    d7.b(b5_2.v(instance, titleRes), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                            ((Typography) instance.consume(typography)).getSubtitle1(), instance, 0, 48, 63486);
                    instance.endReplaceGroup();
                    // Closes the column node opened by startReusableNode; removing either call
                    // unbalances the composer's node stack.
                    instance.endNode();
                } else {
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
