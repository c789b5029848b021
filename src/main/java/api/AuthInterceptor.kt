package api

/**
 * The accounts API's request interceptor as the Koin definitions name it (DependencyDefinitions id 6,
 * declared nowhere under this name): HeaderInterceptor, which adds the accept and language headers,
 * the app version from the account library's SettingsStore and the signed-in token.
 */
typealias AuthInterceptor = app.network.auth.HeaderInterceptor
