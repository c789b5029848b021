package comparechart

/** One line of the category comparison: its colour (ARGB) and its label (the participant's name). */
interface ChartEntry {
    val color: Int
    val label: String
}
