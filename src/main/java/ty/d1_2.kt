// R8 name ty.d1_2: kotlinx-coroutines' Job, as paging's generation info keeps its job (DataLoadSuspendLambda) and
// app.chat2.ProviderLambda index 21 cancels it; its o(cause) is Job.cancel(cause) (ui.support.o).
package ty

typealias d1_2 = kotlinx.coroutines.Job
