// R8 name ty.c1_2: kotlinx-coroutines' Job, as the app's merged code keeps launched jobs (its o(cause), cancel,
// is written as an extension in the callers' packages).
package ty

typealias c1_2 = kotlinx.coroutines.Job
