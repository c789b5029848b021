package layouts;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Written from its caller (app.compare.ComposeLambda's stat cells, each a Box whose text sits at the end): the box
 * scope's {@code Modifier.align(alignment)}; {@code instance} is foundation-layout's BoxScopeInstance.
 */
public final class RowPolicies {
    public static final RowPolicies instance = new RowPolicies();

    private RowPolicies() {
    }

    /** {@code with(BoxScopeInstance) { modifier.align(alignment) }} */
    public Modifier rowModifier(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
