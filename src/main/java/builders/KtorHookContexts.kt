// The decompiler's names for the contexts Ktor's client plugin hooks hand their handlers (material
// MultiStepSuspendLambda kinds 8 and 10, the onRequest and transformRequestBody hooks).
package builders

/** onRequest's handler context */
typealias BuilderHolder = io.ktor.client.plugins.api.OnRequestContext

/** transformRequestBody's handler context */
typealias ResponseBuilder = io.ktor.client.plugins.api.TransformRequestBodyContext
