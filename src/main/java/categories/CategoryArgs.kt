package categories

/** The compare-to-category destination's arguments under the name the comparison content reads them by. */
typealias CategoryArgs = category.CompareToCategoryArgs
