package steps

/** The decompiler's name for Ktor's PipelineContext (the step an interceptor runs in: context, proceed, proceedWith). */
typealias AuthStep = io.ktor.util.pipeline.PipelineContext<Any, Any>
