/*
 * Builds an AlertDialog around a custom inflated layout instead of the builder's own title,
 * message and button slots. The Context constructor (with any themeResId but 2) inflates
 * event_alert_dialog, keeps its DialogBinding and tints the buttons with the event's primary
 * color. Each setter then writes text, shows views on that binding and stores its listener in one
 * of the untyped fields. buildDialog passes the binding root to a MaterialAlertDialogBuilder and
 * gives five views a DialogButtonClickListener with indexes 0 to 4. Setters must come after the
 * Context constructor, because each one casts binding and context. The alias methods near the end
 * only forward to the core setters.
 */
package app.ui.compose

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.event.EventTheme
import com.fasterxml.jackson.core.JsonToken
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.DialogBinding

class EventAlertDialog {

    /**
     * Read only in buildDialog and passed to setCancelable, so the dialog stays non-cancelable
     * unless this is set to true before buildDialog or show.
     */
    @JvmField
    var cancelable: Boolean = false

    /**
     * Holds the Context from the first constructor, which every resource-id overload casts to
     * resolve strings; the JsonToken constructor stores an arbitrary value here instead.
     */
    @JvmField
    var context: Any? = null

    @JvmField
    var binding: Any? = null

    /**
     * Written by setSecondButton (the button2 row), not by setNegativeButton.
     */
    @JvmField
    var negativeListener: Any? = null

    /**
     * Written by setNegativeButton, which is the negativeTextView button.
     */
    @JvmField
    var secondaryListener: Any? = null

    /**
     * Written by setNeutralButton, which is the button1 row.
     */
    @JvmField
    var neutralListener: Any? = null

    /**
     * Written by setPositiveButton; the JsonToken constructor stores the token here instead.
     */
    @JvmField
    var positiveListener: Any? = null

    /**
     * Only a themeResId other than 2 inflates the layout and stores a DialogBinding, which every setter
     * and buildDialog cast binding to.
     */
    constructor(context: Context, themeResId: Int) {
        // themeResId is only compared with 2 and is never used as a theme; buildDialog always uses
        // R.style.Theme_Tracx_AlertDialog.
        when (themeResId) {
            2 -> {
                this.context = context
                // R8 merged another class in here; the three values it stored are obfuscated objects of
                // unknown origin, so this unused shape keeps them null.
                binding = null
                negativeListener = null
                secondaryListener = null
            }

            else -> {
                this.context = context

                // A null root with attach false leaves the view without a parent until buildDialog
                // hands it to setView.
                val view = LayoutInflater.from(context).inflate(R.layout.event_alert_dialog, null, false)

                val binding = DialogBinding.bind(view).also {
                    this.binding = it
                }

                binding.apply {
                    // Only the three stacked buttons and the positive text get the primary color;
                    // negativeTextView keeps the color from its layout.
                    button1Button.setTextColor(EventTheme.primaryColor())
                    button2Button.setTextColor(EventTheme.primaryColor())
                    button3Button.setTextColor(EventTheme.primaryColor())
                    positiveTextView.setTextColor(EventTheme.primaryColor())
                }
            }
        }
    }

    /**
     * Leaves binding null, so the binding-based setters and buildDialog cannot be used on an
     * instance made this way.
     */
    constructor(token: JsonToken, value: Any?) {
        context = value
        neutralListener = null
        positiveListener = token
    }

    fun setTitle(title: String?) {
        (binding as DialogBinding).apply {
            titleTextView.text = title
            // Both the shared container and the title are made visible, and nothing here hides
            // them again, so even a null title leaves the container showing.
            titleMessageContainer.visibility = View.VISIBLE
            titleTextView.visibility = View.VISIBLE
        }
    }

    fun setTitle(titleRes: Int) {
        setTitle((context as Context).getString(titleRes))
    }

    fun setMessage(messageRes: Int) {
        // The string is resolved before the binding is touched, so a bad resource id throws before
        // any view changes.
        val message = (context as Context).getString(messageRes)
        (binding as DialogBinding).apply {
            messageTextView.text = message
            titleMessageContainer.visibility = View.VISIBLE
            messageTextView.visibility = View.VISIBLE
        }
    }

    fun setIcon(drawableRes: Int, backgroundColor: Int?) {
        val context = this.context as Context
        // Inflates a new icon layout on each call, without attaching it to a parent.
        val dialogIcon = LayoutInflater.from(context).inflate(
            R.layout.event_alert_dialog_icon,
            null,
            false
        )
        // Follows the generated-binding pattern: a missing child throws NullPointerException
        // naming the resource, so a layout mismatch fails here rather than later.
        val background = ViewBindings.findChildViewById<View>(dialogIcon, R.id.background)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialogIcon.resources.getResourceName(R.id.background)
            )
        val iconImageView = ViewBindings.findChildViewById<ImageView>(dialogIcon, R.id.iconImageView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialogIcon.resources.getResourceName(R.id.iconImageView)
            )
        // The icon layout's root must be a CoordinatorLayout, or this cast throws.
        val iconLayout = dialogIcon as CoordinatorLayout

        background.backgroundTintList = EventTheme.primaryColorStateList()
        iconImageView.imageTintList = EventTheme.primaryColorStateList()
        iconImageView.setImageDrawable(context.getDrawable(drawableRes))

        // A non-null backgroundColor replaces only the image tint; the background keeps the
        // primary color. For example, passing red gives a primary-colored background and a red
        // image.
        if (backgroundColor != null) {
            iconImageView.imageTintList = ColorStateList.valueOf(backgroundColor)
        }

        (binding as DialogBinding).apply {
            (frameLayout as FrameLayout).removeAllViews()
            // removeAllViews just before this means calling setIcon again replaces the icon
            // instead of stacking a second one.
            frameLayout.addView(iconLayout)
        }
    }

    fun setPositiveButton(text: String?, listener: DialogInterface.OnClickListener?) {
        (binding as DialogBinding).apply {
            positiveTextView.text = text
            buttonDivider.visibility = View.VISIBLE
            buttonContainer.visibility = View.VISIBLE
            positiveTextView.visibility = View.VISIBLE

            // The divider appears only once both text buttons are visible, whichever setter runs
            // first. If the negative button is set first, it sees the positive button not visible
            // and skips the divider, then this check finds the negative button visible and shows
            // it.
            if (negativeTextView.visibility == View.VISIBLE) {
                negativePositiveDividerView.visibility = View.VISIBLE
            }
        }
        positiveListener = listener
    }

    fun setPositiveButton(textRes: Int, listener: DialogInterface.OnClickListener?) {
        setPositiveButton((context as Context).getString(textRes), listener)
    }

    fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?) {
        (binding as DialogBinding).apply {
            negativeTextView.text = text
            buttonDivider.visibility = View.VISIBLE
            buttonContainer.visibility = View.VISIBLE
            negativeTextView.visibility = View.VISIBLE

            // Mirrors the check in setPositiveButton, so the order of the two calls does not
            // matter.
            if (positiveTextView.visibility == View.VISIBLE) {
                negativePositiveDividerView.visibility = View.VISIBLE
            }
        }
        secondaryListener = listener
    }

    fun setNegativeButton(textRes: Int, listener: DialogInterface.OnClickListener?) {
        setNegativeButton((context as Context).getString(textRes), listener)
    }

    /**
     * Sets no listener, so secondaryListener becomes null.
     */
    fun setNegativeButton(textRes: Int) {
        setNegativeButton((context as Context).getString(textRes), null)
    }

    fun setNeutralButton(text: String?, listener: DialogInterface.OnClickListener?) {
        (binding as DialogBinding).apply {
            // Hides messageSpace. setSecondButton does the same, so either stacked button removes
            // that spacing.
            messageSpace.visibility = View.GONE
            button1LinearLayout.visibility = View.VISIBLE
            button1Button.text = text
        }

        neutralListener = listener
    }

    fun setNeutralButton(textRes: Int, listener: DialogInterface.OnClickListener?) {
        setNeutralButton((context as Context).getString(textRes), listener)
    }

    /**
     * Has no String overload; the text always comes from a resource.
     */
    fun setSecondButton(textRes: Int, listener: DialogInterface.OnClickListener?) {
        val text = (context as Context).getString(textRes)
        (binding as DialogBinding).apply {
            messageSpace.visibility = View.GONE
            button2LinearLayout.visibility = View.VISIBLE
            button2Button.text = text
        }

        negativeListener = listener
    }

    fun show(): AlertDialog {
        // Each call builds a new AlertDialog around the same binding root.
        val alertDialog = buildDialog()

        alertDialog.show()

        return alertDialog
    }

    fun buildDialog(): AlertDialog {
        val binding = this.binding as DialogBinding
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
            context as Context,
            R.style.Theme_Tracx_AlertDialog
        ).apply {
            setView(binding.root)
            // The labelled this reads the wrapper's cancelable field, not anything on the builder
            // receiver.
            setCancelable(this@EventAlertDialog.cancelable)
        }

        val alertDialog = materialAlertDialogBuilder.create()

        // Index mapping used by DialogButtonClickListener: 0 button1 (neutral), 1 button2
        // (second), 2 button3, 3 negative text, 4 positive text. No setter here sets button3's
        // text or visibility; the constructor only tints it.
        binding.button1Button.setOnClickListener(DialogButtonClickListener(this, alertDialog, 0))
        binding.button2Button.setOnClickListener(DialogButtonClickListener(this, alertDialog, 1))
        binding.button3Button.setOnClickListener(DialogButtonClickListener(this, alertDialog, 2))
        binding.negativeTextView.setOnClickListener(DialogButtonClickListener(this, alertDialog, 3))
        binding.positiveTextView.setOnClickListener(DialogButtonClickListener(this, alertDialog, 4))

        return alertDialog
    }

    /** The setters under the names the participant-detail and tracking screens call them by. */
    fun setTitleRes(titleRes: Int) = setTitle(titleRes)

    fun setMessageRes(messageRes: Int) = setMessage(messageRes)

    /**
     * The listener defaults to null, so the button is shown with no listener stored.
     */
    fun setPositiveButtonRes(resId: Int, listener: DialogInterface.OnClickListener? = null) =
        setPositiveButton(resId, listener)

    fun setNegativeButtonRes(resId: Int, listener: DialogInterface.OnClickListener? = null) =
        setNegativeButton(resId, listener)

    /**
     * Same as setNegativeButtonRes, but the caller must pass a listener argument, even if it is
     * null.
     */
    fun setNegativeButtonResWithListener(resId: Int, listener: DialogInterface.OnClickListener?) =
        setNegativeButton(resId, listener)

    fun setNeutralButtonRes(resId: Int, listener: DialogInterface.OnClickListener? = null) =
        setNeutralButton(resId, listener)

    /** The confirming (positive) text button. */
    fun setConfirmButton(text: String?, listener: DialogInterface.OnClickListener?) =
        setPositiveButton(text, listener)

    fun setPositiveButtonResWithListener(textRes: Int, listener: DialogInterface.OnClickListener?) =
        setPositiveButton(textRes, listener)

    /** The callers that give the button's action as a plain function (StartupViewModel, filter screens). */
    fun setPositiveButtonResWithListener(textRes: Int, listener: () -> Unit) =
        setPositiveButton(textRes, DialogInterface.OnClickListener { _, _ -> listener() })

    /**
     * These lambda adapters ignore the dialog and the which-argument and just call the plain
     * function.
     */
    fun setNegativeButtonResWithListener(textRes: Int, listener: () -> Unit) =
        setNegativeButton(textRes, DialogInterface.OnClickListener { _, _ -> listener() })

    fun setPositiveButtonRes(textRes: Int, listener: () -> Unit) =
        setPositiveButton(textRes, DialogInterface.OnClickListener { _, _ -> listener() })

    /** The icon with its image tint, as the edit-profile delete dialog names them (see the two-argument setIcon above). */
    fun setIcon(iconRes: Int, iconTint: Int) = setIcon(drawableRes = iconRes, backgroundColor = iconTint)

    /** The positive button without a listener (it only dismisses), as the profile-setup photo dialog sets its cancel. */
    fun setPositiveButton(textRes: Int) = setPositiveButton(textRes, null)

    /** Builds the dialog without showing it (the profile-setup photo dialog hands it to its caller). */
    fun create(): AlertDialog = buildDialog()

    /** The first stacked action button (the profile photo dialog's "take photo"). */
    fun setFirstActionRes(textRes: Int, listener: DialogInterface.OnClickListener?) = setNeutralButton(textRes, listener)

    /** The second stacked action button (the profile photo dialog's "choose from gallery"). */
    fun setSecondActionRes(textRes: Int, listener: DialogInterface.OnClickListener?) = setSecondButton(textRes, listener)

    /** The message as text (the remove-follower dialog, ReceiverFunction kind 19, formats it with the name). */
    fun setMessage(message: String?) {
        (binding as DialogBinding).apply {
            // Same steps as the resource-id setMessage, but with the text given directly.
            messageTextView.text = message
            titleMessageContainer.visibility = View.VISIBLE
            messageTextView.visibility = View.VISIBLE
        }
    }
}
