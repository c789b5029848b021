package coroutines

/** The decompiler's name for the base class of compiled suspend lambdas (coroutinebase.SuspendBlock = SuspendLambda). */
typealias SuspendLambdaBase = coroutinebase.SuspendBlock
