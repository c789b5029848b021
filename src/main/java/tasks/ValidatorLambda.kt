// Ktor's default response validator: the suspend lambda that addDefaultResponseValidation adds to the call
// validator (a 3xx/4xx/5xx response throws Redirect/Client/ServerResponseException). app.saveable.ActionDispatcher
// kind 15 is R8's copy of that HttpResponseValidator block and adds it as ValidatorLambda(2, null) (R8's merged-class
// kind and the lambda's null completion). The lambda is a synthetic class of ktor-client-core, so it is made by
// reflection.
package tasks

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ValidatorLambda(kind: Int, completion: Continuation<*>?): suspend (HttpResponse) -> Unit =
    Class.forName("io.ktor.client.plugins.DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1")
        .getDeclaredConstructor(Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(completion) as suspend (HttpResponse) -> Unit
