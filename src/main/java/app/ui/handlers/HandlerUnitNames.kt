package app.ui.handlers

/** Dp.compareTo on two raw dp values, as MultiLambda calls it (DpValue.compare). */
fun androidx.compose.ui.unit.Dp.Companion.compare(a: Float, b: Float): Int = a.compareTo(b)
