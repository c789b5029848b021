/*
 * One listener class serves several attach and detach jobs, selected by mode. Mode 1 adds an
 * observer to the lifecycle of the view tree it attaches to, keeps that lifecycle in slot, and
 * undoes this on detach. Mode 2 installs a composition lifecycle on the compose host in slot at
 * the first attach, then unregisters itself. Mode 0 tears down an OverlayPanel on detach, and
 * other modes call a DetachTarget. Both of those unregister from the view in slot.
 */
package ui.widgets

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.n_2
import attach.DetachTarget
import checks.Failures
import composition.ComposeHostView
import composition.CompositionLifecycle
import coroutines.CoroutineSupport
import kotlin.jvm.internal.y_2
import logging.AppLog

// The mode selects which of the attached views this listener serves.
class OnAttachStateChangeListenerHandler : View.OnAttachStateChangeListener {
    constructor(view: View, payload: Any?, mode: Int) {
        this.mode = mode
        slot = view
        this.payload = payload
    }

    /**
     * Builds a mode 1 listener; slot starts empty and receives the lifecycle on attach.
     */
    constructor(observer: n_2) {
        mode = 1
        slot = null
        payload = observer
    }

    @JvmField
    val payload: Any?

    @JvmField
    val mode: Int

    /**
     * Holds a View in every mode except 1, where it holds the attached lifecycle or null.
     */
    @JvmField
    var slot: Any?

    override fun onViewAttachedToWindow(view: View) {
        when (mode) {
            0 -> {
            }

            1 -> {
                // Throws NullPointerException if the attached tree has no lifecycle owner.
                val viewTreeLifecycleOwner = view.findViewTreeLifecycleOwner()!!
                val lifecycle = viewTreeLifecycleOwner.lifecycle
                lifecycle.addObserver(payload as n_2)
                slot = lifecycle
            }

            2 -> {
                val composeView = slot as ComposeHostView
                val owner = composeView.findViewTreeLifecycleOwner()
                    ?: Failures.illegalState("View tree for " + composeView + " has no ViewTreeLifecycleOwner")
                (payload as y_2).a = CompositionLifecycle.installForLifecycle(composeView, owner.lifecycle)
                // The listener removes itself after the first attach, so installation runs once.
                composeView.removeOnAttachStateChangeListener(this)
            }

            else -> {
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (this.mode) {
            0 -> {
                (this.slot as View).removeOnAttachStateChangeListener(this)
                AppLog.shared.log("DETACHED")
                val overlayPanel = this.payload as OverlayPanel
                // Performs the same reset that OverlayPanel runs itself when it is built while
                // detached.
                CoroutineSupport.cancelScope(overlayPanel.scope, null)
                overlayPanel.dismissed = false
                overlayPanel.exiting = false
                return
            }

            1 -> {
                val c1 = this.payload as n_2
                val lifecycle = this.slot as Lifecycle?
                lifecycle?.removeObserver(c1)
                // Cleared so that a second detach without a reattach finds no lifecycle and skips
                // removal.
                this.slot = null
                val state = c1.c
                // b is called with CREATED only when c compares above CREATED; c at or below
                // CREATED is left unchanged.
                if (state > Lifecycle.State.CREATED) {
                    c1.b(Lifecycle.State.CREATED)
                }
                return
            }

            2 -> {
            }

            else -> {
                (this.slot as View).removeOnAttachStateChangeListener(this)
                (this.payload as DetachTarget).onDetach()
            }
        }
    }
}
