package reflect

/**
 * Invented name of the decompiled sources for a bound function reference (the compiler's FunctionReference, as
 * `viewModel::buyProduct`): app.timeline.TimelineComposeLambda remembers the merged references
 * (app.compare.DispatchFunctionReference, app.tracking.ReceiverActionFunction) and casts them to this type, which those
 * classes implement.
 */
interface FunctionRef
