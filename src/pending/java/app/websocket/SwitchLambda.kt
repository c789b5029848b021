/*
 * Dispatches on switchId to one of six single-argument functions over a captured value. They
 * complete a deferred from an optional cause, initialize a looked-up result for a name,
 * deserialize a class from its metadata, check a function's JVM signature against a default-values
 * map, and resolve nullability report levels for a name in two ways. The type of capturedVariable
 * must match the case selected by switchId, and p1 is cast per case, so a mismatched pairing fails
 * with ClassCastException.
 */
package app.websocket

import classes.DeserializedClass
import classes.DeserializedScope
import rawtypes.CompletableDeferred
import descriptors.CallableMemberDescriptor
import descriptors.packageFragments
import deserializer.ClassDeserializer
import deserializer.ClassKey
import rawtypes.Function1
import impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.r_2
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.tail
import loading.JavaNullabilityStatus
import loading.NullabilityStates
import loading.SpecialGenericSignatures
import loading.nullabilityAnnotationSettings
import metadata.VersionRequirementTable
import nullability.NullabilityStatesImpl
import packages.DeserializedPackageFragment
import signatures.computeJvmSignature
import types.TypeTable

class SwitchLambda(
    private val switchId: Int,
    private val capturedVariable: Any
) : Function1 {

    override fun invoke(p1: Any?): Any? {
        var result: Any? = null
        when (switchId) {

            0 -> {
                val cause = p1 as Throwable?
                val deferred = capturedVariable as CompletableDeferred
                // A null cause counts as normal completion and completes the deferred with Unit;
                // any other throwable completes it exceptionally with that cause.
                if (cause != null) {
                    deferred.completeExceptionally(cause)
                } else {
                    deferred.complete(Unit)
                }
                result = Unit
            }

            // If the lookup on the captured provider finds nothing, result stays null and invoke
            // returns null. A found value is initialized with the provider's components before it
            // is returned.
            1 -> {
                val fqName = p1 as FqName
                val provider = capturedVariable as r_2
                val cachedResult = provider.c(fqName)
                if (cachedResult != null) {
                    val components = provider.c
                    cachedResult.initialize(components)
                    result = cachedResult
                }
            }

            2 -> {
                val request = p1 as ClassKey
                val classId = request.classId
                val capturedRequest = capturedVariable as ClassDeserializer
                val finder = capturedRequest.components
                // Fictitious class factories take priority: the first non-null class they create
                // is returned before the blacklist or any class data is consulted.
                finder.fictitiousClassDescriptorFactories.firstNotNullOfOrNull { factory -> factory.createClass(classId) }?.let { return it }
                if (ClassDeserializer.BLACK_LIST.contains(classId)) {
                    return null
                }
                // Class data supplied with the request is preferred over a lookup. Without either,
                // the class cannot be built and null is returned.
                val classData = request.classData ?: finder.classDataFinder.findClassData(classId) ?: return null
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val sourceElement = classData.sourceElement
                val outerClassId = classId.outerClassId

                // Top-level classes get a context built from a fragment of their package, while
                // nested classes reuse the outer class's context. For example, a.b.Outer.Inner
                // first deserializes a.b.Outer.
                val container = if (outerClassId == null) {
                    val packageFragments =
                        finder.packageFragmentProvider.packageFragments(classId.packageFqName)
                    // A fragment that is not a DeserializedPackageFragment is accepted as it is,
                    // but a deserialized one must list the short class name; if no fragment
                    // qualifies, the result is null.
                    val parentPackageFragment =
                        packageFragments.firstOrNull { fragment ->
                            fragment !is DeserializedPackageFragment ||
                                classId.shortClassName in (fragment.memberScope() as DeserializedScope).classNames()
                        } ?: return null
                    val classFinderContext = finder.createContext(
                        parentPackageFragment,
                        nameResolver,
                        TypeTable(classProto.typeTable),
                        VersionRequirementTable.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                    classFinderContext
                } else {
                    val outerClass = capturedRequest.deserializeClass(
                        outerClassId,
                        null
                    ) as? DeserializedClass ?: return null
                    val shortClassName = classId.shortClassName
                    // The outer class must declare the nested name; otherwise null is returned
                    // instead of building the class.
                    if (shortClassName !in outerClass.classScope().classNames()) return null
                    outerClass.context
                }

                return DeserializedClass(container, classProto, nameResolver, metadataVersion, sourceElement)
            }

            3 -> {
                val annotationOwner = capturedVariable as FunctionDescriptorImpl
                p1 as CallableMemberDescriptor
                // Returns true when the captured function's JVM signature is a key in the
                // default-values map.
                return SpecialGenericSignatures.SIGNATURE_TO_DEFAULT_VALUES_MAP.containsKey(annotationOwner.computeJvmSignature())
            }

            4 -> {
                val kotlinVersion = capturedVariable as KotlinVersion
                val fqName = p1 as FqName
                val configuredReportLevels = NullabilityStates.EMPTY
                // An explicitly configured level wins; the default status is consulted only when
                // none is found.
                var level = configuredReportLevels.cache.invoke(fqName) as ReportLevel?
                if (level == null) {
                    val defaultStatus = nullabilityAnnotationSettings.cache.invoke(fqName) as JavaNullabilityStatus?
                    level = if (defaultStatus == null) {
                        ReportLevel.IGNORE
                    } else {
                        val sinceVersion = defaultStatus.sinceVersion
                        // Example: a status since 1.7 checked against Kotlin 1.8 gives
                        // reportLevelAfter, while 1.6 or a null sinceVersion gives
                        // reportLevelBefore; no status at all gives IGNORE.
                        if (sinceVersion != null && sinceVersion <= kotlinVersion) {
                            defaultStatus.reportLevelAfter
                        } else {
                            defaultStatus.reportLevelBefore
                        }
                    }
                }
                return level
            }

            else -> {
                val annotationStates = capturedVariable as NullabilityStatesImpl
                val fqName = p1 as FqName
                // Keys match either the name itself or its direct parent. For a.b.C, the keys
                // a.b.C and a.b match but a does not, and a root name can only match itself; with
                // no match the result is null.
                val matchingEntries =
                    (annotationStates.states as Map<FqName, Any?>).filterKeys { key ->
                        fqName == key ||
                            (if (fqName.isRoot) null else fqName.parent()) == key
                    }
                // The entry whose key leaves the shortest tail is the most specific one.
                return matchingEntries.takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { entry -> entry.key.tail(fqName).asString().length }
                    ?.value
            }
        }
        // Only cases 0 and 1 reach this line; case 1 yields null when the lookup found nothing.
        return result
    }
}
