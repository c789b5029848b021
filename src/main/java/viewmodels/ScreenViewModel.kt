package viewmodels

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState

/**
 * androidx.lifecycle.c1_2 task 9's first value: the chart's scroll state (Vico's VicoScrollState), whose `events`
 * (androidx.lifecycle.SuspendTaskAccessors4) are the pointer's horizontal deltas while scrolling that the marker's
 * drag collector (material h1_2 kind 2) follows.
 */
typealias ScreenViewModel = VicoScrollState
