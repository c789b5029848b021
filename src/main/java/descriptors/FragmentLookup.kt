/*
 * Exposes kotlin-reflect's package-fragment lookup as one static call that passes the provider and
 * package name straight to the library.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's PackageFragmentProvider.packageFragments(fqName) as app.imageload.TypeDispatcher calls it. */
object FragmentLookup {
    /**
     * JvmStatic lets Java call it on the class; it returns the library's list unchanged.
     */
    @JvmStatic
    fun fragmentsIn(provider: PackageFragmentProvider, fqName: FqName): List<*> =
        PackageFragmentProviderKt.packageFragments(provider, fqName)
}
