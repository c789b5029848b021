// R8 name `p90.a_2`: koin-core's Module (org.koin.core.module, 3.5.6, javap-checked). Its `a` (indexPrimaryType) is
// in settings/features/SettingsDispatcherNames.kt, beside its only caller.
package p90

typealias a_2 = org.koin.core.module.Module
