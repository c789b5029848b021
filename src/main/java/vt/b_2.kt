// R8 name vt.b_2: Ktor's ContentNegotiationConfig (ktor-client-content-negotiation 3.4.3), the pluginConfig that
// settings.features.SettingsDispatcher kind 5 (the ContentNegotiation plugin body) reads; its R8 members a
// (ignoredTypes) and b (registrations) are in settings/features/SettingsDispatcherKtorNames.kt.
package vt

typealias b_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
