package api

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The accounts API's authenticator as the Koin definitions name it (DependencyDefinitions id 6,
 * declared nowhere under this name): TokenAuthenticator, which refreshes the SportID token through
 * AuthRepository after a 401 and retries the request. A 401 of the refresh call itself is the
 * refusal TokenAuthenticator acts on (it logs out): it is answered as it is, not refreshed again
 * (the refresh goes over this same client, so refreshing it again would never end).
 */
class AuthAuthenticator : Authenticator {
    private val tokenAuthenticator = app.network.auth.TokenAuthenticator()

    override fun authenticate(route: Route?, response: Response): Request? =
        if (response.request.url.encodedPath.endsWith("v1/token/refresh")) null
        else tokenAuthenticator.authenticate(route, response)
}
