// R8 name ty.q1_2: kotlinx-coroutines' Job, as a launched job kept in a field (RaltaFenViewHolder's update job,
// the camera session's close timer); its o(cause) is Job.cancel(cause) (ui.support.o).
package ty

typealias q1_2 = kotlinx.coroutines.Job
