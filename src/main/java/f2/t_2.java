package f2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * R8 name {@code f2.t_2}: the library's {@code BoxScopeInstance} (foundation-layout Box.kt). {@code a} is the
 * instance; a(modifier, alignment) is align and b(modifier) is matchParentSize.
 */
public final class t_2 {
    private t_2() {
    }

    /** BoxScopeInstance */
    public static final t_2 a = new t_2();

    /** modifier.align(alignment) inside a Box */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** modifier.matchParentSize() inside a Box */
    public Modifier b(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
