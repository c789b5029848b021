/*
 * A Kotlin reflection visibility for Java protected static members. It shows as protected with a
 * marker comment in internal display names, and its normalize method maps it to the plain
 * Protected visibility.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    /**
     * A single shared instance, created when the class loads and flagged as public API.
     */
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String str, boolean isPublicApi) {
        super(str, isPublicApi);
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
