// R8 name yt.c_2: Ktor's HttpRequestBuilder (DataLoadSuspendLambda cases 2-4); e is its executionContext (the job
// the request runs in). The setter is internal to ktor-client-core and Kotlin cannot reach it from here, so it is
// called by reflection.
package yt

import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.Job

typealias c_2 = HttpRequestBuilder

/** executionContext */
var HttpRequestBuilder.e: Job
    get() = executionContext
    set(value) {
        HttpRequestBuilder::class.java.getMethod("setExecutionContext\$ktor_client_core", Job::class.java).invoke(this, value)
    }
