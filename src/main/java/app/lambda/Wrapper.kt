package app.lambda

/**
 * A holder of the object a posted task acts on (app.task.TaskRunnable kind 4 reads the signed-out user service from
 * [target] and disconnects its client). Written from its caller; no library class was found for it.
 */
class Wrapper(@JvmField val target: Any?)
