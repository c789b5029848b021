package layouts;

import androidx.compose.foundation.layout.Arrangement;

/** Written from its caller (app.compare.ComposeLambda): the default column key, Column's default Arrangement.Top. */
public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static final PolicyKey defaultKey = new PolicyKey(Arrangement.INSTANCE.getTop());
}
