/*
 * Static Java bridges that hand back a kotlin-reflect companion's value or factory result. The
 * NullabilityStates.EMPTY and SIGNATURE_TO_DEFAULT_VALUES_MAP getters in NullabilityNames read
 * through them.
 */
package loading;

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;

/** Companion members of kotlin-reflect classes that Kotlin code does not reach (the library's Java view hides them). */
public final class ReflectCompanions {
    /**
     * Private, so the class is reached only through its static methods.
     */
    private ReflectCompanions() {
    }

    /** NullabilityAnnotationStates.EMPTY */
    public static NullabilityAnnotationStates<?> emptyNullabilityStates() {
        return NullabilityAnnotationStates.Companion.getEMPTY();
    }

    /** VersionRequirementTable.create(table) */
    public static VersionRequirementTable createVersionRequirementTable(ProtoBuf.VersionRequirementTable table) {
        return VersionRequirementTable.Companion.create(table);
    }

    /** SpecialGenericSignatures.SIGNATURE_TO_DEFAULT_VALUES_MAP */
    public static java.util.Map<String, ?> signatureToDefaultValuesMap() {
        // The Kotlin getter calls this on every read, so each read goes back to the companion.
        return kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getSIGNATURE_TO_DEFAULT_VALUES_MAP();
    }
}
