package request

import io.ktor.client.request.HttpSendPipeline

/** Ktor's HttpSendPipeline phases under the name app.saveable.ActionDispatcher (kind 16) uses. */
object SendPhases {
    /** HttpSendPipeline.Before */
    val before get() = HttpSendPipeline.Before
}
