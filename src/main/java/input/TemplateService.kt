/*
 * Debounces text edits: each afterTextChanged cancels and reposts one Runnable on a main-looper
 * Handler, so the callback fires only after 500 ms pass without a further change.
 */
package input

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import nu.veldezo.shared.components.VeldezoInput

/**
 * Text watcher of VeldezoInput.setOnDelayedAfterTextChangedListener: calls back once typing has
 * paused for DELAY_MS, each change restarting the wait.
 */
class TemplateService(private val input: VeldezoInput, private val onDelayedAfterTextChanged: () -> Unit) : TextWatcher {

    /**
     * Bound to the main looper, so the callback runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val callback = Runnable { onDelayedAfterTextChanged() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Cancelling first keeps one pending run: edits at 0 and 300 ms give a single call, at 800
        // ms.
        handler.removeCallbacks(callback)
        handler.postDelayed(callback, DELAY_MS)
    }

    private companion object {
        const val DELAY_MS = 500L
    }
}
