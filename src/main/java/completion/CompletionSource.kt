// f0_2 kind 19's completion source: play-services-tasks' public TaskCompletionSource (setResult(null) once the intent is handled).
package completion

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
