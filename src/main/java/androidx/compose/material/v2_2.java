package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.modifiers.TextHolder;

/**
 * R8 name {@code androidx.compose.material.v2_2}: a static-merge bucket. Written: {@code b}, the dialog window
 * (compose ui's Dialog(onDismissRequest, properties, content)) as ComposeContentLambda kind 3 calls it, and
 * {@code d}, material's DropdownMenuVerticalPadding (8 dp; material.i0_2 kind 1, the dropdown menu content's padding).
 */
public final class v2_2 {
    private v2_2() {
    }

    /** Dialog(onDismissRequest, properties, content) with the composer and changed flags. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0 onDismissRequest, TextHolder holder, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, holder.properties, content, composer, changed, 0);
    }

    /** DropdownMenuVerticalPadding (material Menu.kt), in dp. */
    public static final float d = 8f;
}
