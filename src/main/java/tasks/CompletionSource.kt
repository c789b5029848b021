package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** The completion side of a Play services Task (TaskCompletionSource), under the name the merged code uses. */
typealias CompletionSource = TaskCompletionSource<Any?>

/** Completes the task with [value] (setResult). */
fun TaskCompletionSource<Any?>.complete(value: Any?) = setResult(value)
