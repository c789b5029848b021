package layouts;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Written from its caller (app.compare.ComposeLambda hands PolicyFactory.defaultKey to
 * ColumnPolicies.rememberColumnPolicy as a column's first argument): the column's vertical arrangement.
 */
public final class PolicyKey {
    public final Arrangement.Vertical arrangement;

    public PolicyKey(Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
