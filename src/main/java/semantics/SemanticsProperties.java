package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * The decompiler's name for compose-ui's SemanticsPropertiesKt (the semantics setters) as the toggleable nodes call it.
 * delegatedProperties stands for the library's private table of the delegated semantics properties: the callers only
 * read an entry next to the key they set, so it has the library's 23 first places and holds no metadata.
 */
public final class SemanticsProperties {
    public static final KProperty[] delegatedProperties = new KProperty[23];

    private SemanticsProperties() {
    }

    /** receiver.toggleableState = state */
    public static void setToggleableState(SemanticsPropertyReceiver receiver, ToggleableState state) {
        SemanticsPropertiesKt.setToggleableState(receiver, state);
    }

    /** receiver.onClick(label = null, action) */
    public static void setOnClick(SemanticsPropertyReceiver receiver, Function0 action) {
        SemanticsPropertiesKt.onClick(receiver, null, action);
    }

    /**
     * The fill-data handler of a toggle (foundation's ToggleableNode calls it with its autofill lambda, which the
     * decompiled nodes pass as a one-argument function): receiver.onFillData(label = null, action).
     */
    @SuppressWarnings("unchecked")
    public static void setOnClick(SemanticsPropertyReceiver receiver, kotlin.jvm.functions.Function1 action) {
        SemanticsPropertiesKt.onFillData(receiver, null, action);
    }
}
