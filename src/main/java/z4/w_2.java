// R8 name z4.w_2: compose-ui's SemanticsProperties; its keys by R8's field names, which follow the
// fields' declaration order in the served compose-ui (a = ContentDescription ... z = TestTag, A =
// LinkTestMarker); only the ones the code reads are written. The key types match their uses
// (l is set to true, x and A to Unit).
package z4;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;

public final class w_2 {
    private w_2() {
    }

    /** IsContainer (12th field). */
    @SuppressWarnings("deprecation")
    public static final SemanticsPropertyKey<Boolean> l = SemanticsProperties.INSTANCE.getIsContainer();

    /** IsDialog (24th field). */
    public static final SemanticsPropertyKey<Unit> x = SemanticsProperties.INSTANCE.getIsDialog();

    /** LinkTestMarker (27th field). */
    public static final SemanticsPropertyKey<Unit> A = SemanticsProperties.INSTANCE.getLinkTestMarker();
}
