// Names descriptors.* of kotlin-reflect (callable member descriptors, a provider's package fragments), as the app's
// copy of the library's class deserializer (app.websocket.SwitchLambda) names them.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias CallableMemberDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** The provider's package fragments of the package (kotlin-reflect's PackageFragmentProvider.packageFragments). */
fun PackageFragmentProvider.packageFragments(fqName: FqName): List<PackageFragmentDescriptor> =
    kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt.packageFragments(this, fqName)
