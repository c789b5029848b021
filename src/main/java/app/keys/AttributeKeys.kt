package app.keys

import io.ktor.util.AttributeKey

/** Request attribute keys the Ktor response checks read (BranchSuspendLambda kind 7). */
object AttributeKeys {
    val key = AttributeKey<Any>("ExpectedResponseType")
}
