package app.keystore

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// R8 member names that TypedHolder's resolveClassDescriptor (kotlin-reflect's JavaDescriptorResolver.resolveClass,
// merged into TypedHolder by R8) calls on kotlin-reflect classes, each forwarding to the member it stands for.

/** ReflectJavaClass.fqName */
internal fun ReflectJavaClass.c(): FqName? = fqName

/** ReflectJavaClass.element (the java.lang.Class it reads) */
internal val ReflectJavaClass.a: Class<*> get() = element

/** ReflectJavaClass.name */
internal fun ReflectJavaClass.e(): Name = name

/** ClassDescriptor.unsubstitutedInnerClassesScope */
internal fun ClassDescriptor.r0(): MemberScope = unsubstitutedInnerClassesScope

/** MemberScope.getContributedClassifier(name, location) */
internal fun MemberScope.e(name: Name, location: LookupLocation): ClassifierDescriptor? =
    getContributedClassifier(name, location)

/** LazyJavaPackageFragmentProvider.getPackageFragments(fqName) */
internal fun LazyJavaPackageFragmentProvider.c(fqName: FqName): List<LazyJavaPackageFragment> = getPackageFragments(fqName)

/** FqName.parent() */
internal fun FqName.b(): FqName = parent()

/** LazyJavaPackageFragment.memberScope */
internal val LazyJavaPackageFragment.j: JvmPackageScope get() = memberScope

/** JvmPackageScope.javaScope (internal to the library, read as it stands). */
internal val JvmPackageScope.d: LazyJavaPackageScope
    get() = JvmPackageScope::class.java.getDeclaredMethod("getJavaScope\$descriptors_jvm").invoke(this) as LazyJavaPackageScope

/** LazyJavaPackageScope.findClassifier(name, javaClass) (private to the library, called as it stands). */
internal fun LazyJavaPackageScope.v(name: Name, javaClass: JavaClass?): ClassDescriptor? =
    LazyJavaPackageScope::class.java.getDeclaredMethod("findClassifier", Name::class.java, JavaClass::class.java).let {
        it.isAccessible = true
        it.invoke(this, name, javaClass) as ClassDescriptor?
    }
