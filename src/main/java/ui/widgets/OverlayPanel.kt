/*
 * Drives a panel that slides down from off-screen to show a message and icon, and slides back up
 * to hide. show and hide each run a 300 ms translation, and the dismissed and exiting flags make
 * repeated or conflicting calls return early. show can also launch a task in the panel's own
 * scope. On detach, a mode 0 attach listener cancels that scope and clears both flags. applyInsets
 * pads the content layout from window insets.
 */
package ui.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.lambda.ComposableContentSwitch
import coroutines.CoroutineSupport
import coroutines.TaskHandle
import app.timeline.ClickHandler
import app.coroutines.SuspendLambdaContinuation
import ui.support.AttachStateListener
import ui.support.InsetsApplier
import ui.support.InsetsPadding
import logging.AppLog
import panelbinding.ParticipantItemBinding
import app.dispatch3.RunnableAdapter
import kotlinx.coroutines.CoroutineScope
import app.util9.CommonUtils

class OverlayPanel(
    @JvmField val container: ViewGroup,
    @JvmField val binding: ParticipantItemBinding,
) {
    @JvmField
    val scope: CoroutineScope = CoroutineSupport.newScope()

    /**
     * Handle of the task launched by show; each show cancels the previous task before it may start
     * another.
     */
    @JvmField
    var animation: TaskHandle? = null

    /**
     * Set to true by show, which then ignores further calls until the detach teardown resets it.
     */
    @JvmField
    var dismissed = false

    /**
     * Set to true by hide; while it is true, both another hide and any show return early.
     */
    @JvmField
    var exiting = false

    /**
     * When true, show also launches a task and keeps its handle in animation.
     */
    @JvmField
    var animateOnAttach = false

    init {
        val root: View = binding.root
        // A root that is already detached gets the teardown at once (scope cancelled, flags
        // cleared). Only an attached root registers the detach listener.
        if (!root.isAttachedToWindow()) {
            AppLog.shared.log("DETACHED")
            CoroutineSupport.cancelScope(scope, null)
            dismissed = false
            exiting = false
        } else {
            root.addOnAttachStateChangeListener(OnAttachStateChangeListenerHandler(root, this, 0))
        }

        // Start the panel off-screen.
        root.setTranslationY(OverlayPanel.HIDDEN_OFFSET)

        // Clicks on the action view go to a ClickHandler of kind 7 that holds this panel.
        binding.actionView.setOnClickListener(ClickHandler(7, this))
    }

    fun hide() {
        if (exiting) {
            return
        }

        exiting = true
        // When the slide-up finishes, the end action receives this panel.
        binding.root.animate().setDuration(300L).translationY(HIDDEN_OFFSET)
            .withEndAction(RunnableAdapter(12, this))
    }

    fun setMessage(
        message: String?
    ) {
        val messageView = binding.messageView as TextView
        // The message view is shown on every call, even for a null message.
        messageView.setVisibility(View.VISIBLE)
        messageView.setText(message)
    }

    /** The message line's text (as setMessage). */
    fun setText(text: String?) = setMessage(text)

    /** The message line's text (as setMessage). */
    fun setDescription(text: String?) = setMessage(text)

    /** The action (close) button's label, read out as its content description. */
    fun setActionText(text: String?) {
        binding.actionView.contentDescription = text
    }

    fun setMessageRes(
        messageId: Int
    ) {
        // Resolved through the container's context, so messageId must name a string resource.
        val message = container.context.getString(messageId)
        setMessage(message)
    }

    fun setIcon(
        iconId: Int
    ) {
        val icon = container.context.getDrawable(iconId)
        (binding.iconView as ImageView).setImageDrawable(icon)
    }

    fun show() {
        // Either flag blocks the show; for example, a show after hide has started is ignored.
        if (dismissed || exiting) {
            return
        }
        dismissed = true

        // Cancels a task left over from an earlier show before a new one may start.
        animation?.cancel(null)
        animation = null

        binding.root.animate().setDuration(300L).translationY(0.0f)
        if (animateOnAttach) {
            val block = SuspendLambdaContinuation(this, null, 14)
            animation = CoroutineSupport.launchIn(
                scope, null, null, block, 3
            )
        }
    }

    fun applyInsets() {
        val footerView: View = binding.contentLayout as LinearLayout
        val handler = ComposableContentSwitch(2)
        // Captures the layout's padding at this moment as the base that inset handling builds on.
        val target = InsetsPadding(
            footerView.getPaddingLeft(), footerView.getPaddingTop(), footerView.getPaddingRight(), footerView.getPaddingBottom()
        )
        footerView.setOnApplyWindowInsetsListener(InsetsApplier(handler, target))
        // An attached view requests insets now; a detached one gets an attach listener instead.
        if (footerView.isAttachedToWindow()) {
            footerView.requestApplyInsets()
        } else {
            footerView.addOnAttachStateChangeListener(AttachStateListener(0))
        }
    }

    companion object {
        /**
         * Negative, so the panel rests 500 dp above its shown position; converted to pixels once,
         * when the companion loads.
         */
        @JvmField
        val HIDDEN_OFFSET: Float = -CommonUtils.dpToPx(500)
            .toFloat()
    }

    /** Shows the message of the string id (setMessageRes), as the events overview's callers name it. */
    fun showMessage(messageId: Int) = setMessageRes(messageId)

    /** Shows the panel ([show]). */
    fun showSnackbar() = show()

    /** Hides the panel ([hide]). */
    fun hideSnackbar() = hide()

    /** Shows the message of the string id (setMessageRes), as the timeline's newsletter banner sets it (as.EventFlowHandler kind 6). */
    fun setMessage(messageId: Int) = setMessageRes(messageId)
}
