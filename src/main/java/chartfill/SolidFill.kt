package chartfill

import com.patrykandpatrick.vico.core.common.Fill

/** A solid colour fill of a chart component (Vico 2.0.3's Fill(color)); [marker] is the compiled call's null marker. */
fun SolidFill(color: Int, marker: Any?): Fill = Fill(color)
