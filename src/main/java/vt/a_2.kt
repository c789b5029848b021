// R8 name vt.a_2: Ktor's (internal) ContentNegotiationConfig.ConverterRegistration (ktor-client-content-negotiation
// 3.4.3); settings.features.SettingsDispatcher kind 6 is the `joinToString { it.converter.toString() }` of the plugin's
// "can't convert" message (a = converter, in settings/features/SettingsDispatcherKtorNames.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package vt

typealias a_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration
