package app.transport

import io.ktor.client.statement.HttpResponse

/** A Ktor response under the decompiler's name (BranchSuspendLambda kind 7 reads its request's attributes). */
typealias FlowHolder = HttpResponse
