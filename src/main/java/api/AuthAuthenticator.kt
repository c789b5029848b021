package api

/**
 * The accounts API's authenticator as the Koin definitions name it (DependencyDefinitions id 6,
 * declared nowhere under this name): TokenAuthenticator, which refreshes the SportID token through
 * AuthRepository after a 401 and retries the request.
 */
typealias AuthAuthenticator = app.network.auth.TokenAuthenticator
