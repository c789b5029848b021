package shows

/** The Close API's show (model.Show) under the name app.util6.AppHelpers' show colour helpers use. */
typealias Show = model.Show

/** The show's colour, as hex without '#' (model.Show.colorHex). */
val model.Show.color: String? get() = colorHex
