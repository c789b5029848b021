package visibility;

import mw.a1_2;
import mw.e1_2;

public final class ProtectedStaticVisibility extends e1_2 {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String str, boolean isPublicApi) {
        super(str, isPublicApi);
    }

    @Override
    public final String b() {
        // Renders as plain protected; the static part survives only inside the block comment.
        return "protected/*protected static*/";
    }

    @Override
    public final e1_2 c() {
        return a1_2.c;
    }
}
