package chatui

/** The chat rows name the rounded-corner Glide transformation (radius, which corners) here. */
typealias RoundedCornersTransformation = app.util.CornerTypeTransform

/** The chat rows name the price formatter (cents and currency code) here. */
typealias PriceFormatter = util.PriceFormatter
