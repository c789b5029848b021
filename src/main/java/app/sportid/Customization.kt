package app.sportid

import app.auth.RankingData

/**
 * The "extra_customization" of a SportID screen (accent colour and enter/exit animations), by the
 * name the image screens read it under.
 */
typealias Customization = RankingData

/** A customization with the given colour; no animations when [animations] is null. */
fun Customization(color: Int?, animations: IntArray?): Customization = RankingData(color, animations ?: IntArray(0))
