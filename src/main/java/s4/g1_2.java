/*
 * Holds compose-ui's composition locals as static fields, each read once from its library getter
 * when the class is initialized, and forwards the provider of the common locals with the caller's
 * composer. Callers read a field to look up that local's current value during composition; a()
 * provides values for a content lambda.
 */
package s4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code s4.g1_2}: compose-ui's {@code CompositionLocalsKt} (androidx.compose.ui.platform). R8 named its
 * locals a.. in declaration order; the callers read h (LocalDensity), k (LocalFontFamilyResolver) and n
 * (LocalLayoutDirection), which fixes the order up to n. {@code a(owner, uriHandler, content)} is
 * ProvideCommonCompositionLocals.
 */
@SuppressWarnings("rawtypes")
public final class g1_2 {
    /**
     * No instances: the class is only a holder of statics.
     */
    private g1_2() {
    }

    /**
     * The fields are initialized in declaration order when the class loads, and each keeps the
     * local its getter returned, so later reads make no further getter call.
     */
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.AccessibilityManager> a = CompositionLocalsKt.getLocalAccessibilityManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.autofill.Autofill> b = CompositionLocalsKt.getLocalAutofill();
    public static final ProvidableCompositionLocal<androidx.compose.ui.autofill.AutofillTree> c = CompositionLocalsKt.getLocalAutofillTree();
    public static final ProvidableCompositionLocal<androidx.compose.ui.autofill.AutofillManager> d = CompositionLocalsKt.getLocalAutofillManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.ClipboardManager> e = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.Clipboard> f = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> g = CompositionLocalsKt.getLocalGraphicsContext();
    /**
     * Looked up through the caller's composer, this yields the Density that the nearest enclosing
     * provider supplied.
     */
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.Density> h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.text.font.Font.ResourceLoader> j = CompositionLocalsKt.getLocalFontLoader();
    public static final ProvidableCompositionLocal<androidx.compose.ui.text.font.FontFamily.Resolver> k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> l = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal<androidx.compose.ui.input.InputModeManager> m = CompositionLocalsKt.getLocalInputModeManager();
    /**
     * Looked up the same way, this yields the nearest provided LayoutDirection.
     */
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @SuppressWarnings("unchecked")
    public static void a(Owner owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        // The composer and changed bitmask pass through unchanged, so the caller's knowledge of
        // which arguments are unchanged reaches the library composable; a changed of 0 would mean
        // nothing is known about them.
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer, changed);
    }
}
