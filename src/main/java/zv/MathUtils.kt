package zv

/** Written new from app.callback.TaskRunner: value.coerceIn(min, max) as a static. */
object MathUtils {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
