package pipeline

/**
 * The decompiler's name for Ktor's PipelineContext (the step an interceptor runs in: context, proceedWith), as
 * app.websocket.WebSocketSuspendLambda kind 0 (the WebSockets plugin's request interceptor) casts its first argument.
 */
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<Any, Any>
