package app.api

import app.client.Body
import app.client.BodyKey

/**
 * Declared nowhere in the sources; written from its caller (app.screen.ActionDispatcher kind 12, which puts the
 * profile id body into it): a request's keyed body values.
 */
interface Api {
    fun put(key: BodyKey, value: Body)
}
