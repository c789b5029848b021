package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * kotlin-reflect's Annotations constants under the name the decompiled reflection code (app.billing.DispatchingCallable)
 * reads them by. Java, because Kotlin does not see the library's Annotations companion.
 */
public final class AnnotationConstants {
    private AnnotationConstants() {
    }

    /** Annotations.EMPTY: no annotations. */
    public static final Annotations EMPTY = Annotations.Companion.getEMPTY();
}
