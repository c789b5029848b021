// Invented name tasks.SuspendedTask: kotlinx.coroutines' CancellableContinuation<Unit>, the waiting caller of a
// bring-into-view request (app.motion.RequestInfo, a copy of foundation's ContentInViewNode.Request).
package tasks

typealias SuspendedTask = kotlinx.coroutines.CancellableContinuation<Unit>
