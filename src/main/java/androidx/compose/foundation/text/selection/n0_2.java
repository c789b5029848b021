package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.foundation.text.selection.n0_2}: foundation's SelectionContainerKt, static side
 * ({@code d} = SelectionContainer(modifier, content), the modifier given). The other statics its callers name are
 * still to be written here.
 */
public final class n0_2 {
    private n0_2() {
    }

    /** SelectionContainer(modifier, content) with the composer and changed flags. */
    public static void d(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, 0);
    }

    /**
     * HandlePopup(positionProvider, alignment, content) (foundation's selection handle popup, Android): the popup
     * at the position the provider gives, aligned by the alignment.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(l_2 position, androidx.compose.ui.Alignment alignment, Function2 content, Composer composer, int changed) {
        OffsetProvider provider = position::a;
        AndroidSelectionHandles_androidKt.HandlePopup(provider, alignment, content, composer, changed);
    }

    /**
     * touchSelectionSubsequentPress(scope, observer, downEvent, clickCount) (foundation's selection gestures): its
     * continuation is j0_2; the body is in SubsequentPress.kt.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope, n2.s0_2 observer,
            androidx.compose.ui.input.pointer.PointerEvent downEvent, int clickCount, kotlin.coroutines.Continuation continuation) {
        return SubsequentPressKt.touchSelectionSubsequentPress(scope, observer, downEvent, clickCount, continuation);
    }
}
