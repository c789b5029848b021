package screens

/**
 * androidx.lifecycle.c1_2 task 9's second value, handed to the marker's drag collector (material h1_2 kind 2) as
 * its target lookup.
 */
typealias ScreenState = chart.TargetLookup
