@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// R8 member names that SettingsDispatcher calls on library types, as extensions in its own package (the file imports
// none of them).
package settings.features

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Module.indexPrimaryType(factory): the call a `single { }`/`factory { }` definition makes (kinds 1/2). */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** invoke() of a () -> Any? callback (kind 15). */
fun xv.a_2.e(): Any? = invoke()
