/*
 * Declares StopwatchViewModel, a ViewModel subclass with no state or methods.
 */
package app.ui.stopwatch

import androidx.lifecycle.ViewModel

    class StopwatchViewModel : ViewModel()
