package v3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * R8 name {@code v3.a_2}: an R8 static-merge bucket of compose-ui functions; c is materializeModifier, which the
 * decompiled layouts call before emitting a node.
 */
public final class a_2 {
    private a_2() {
    }

    /** composer.materializeModifier(modifier) */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.composed(factory): the modifier made in composition by factory (Modifier, Composer, changed) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Object factory) {
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) factory);
    }

    /** modifier.zIndex(zIndex) */
    public static Modifier d(Modifier modifier, float zIndex) {
        return androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
