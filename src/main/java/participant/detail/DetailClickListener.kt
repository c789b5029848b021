/*
 * Casts locked and locked2 to the objects that kind needs and uses maybe to choose what a click
 * does. For kind 0, a true maybe hands the participant to the fragment's onFollowClick. A false
 * maybe either shows an image dialog when the current event has follow info, or hands off to the
 * fragment's LockedFollowHandler. For other kinds, a false maybe opens the message detail fragment
 * and a true maybe does nothing.
 */
package participant.detail

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import chatdetail.ChatMessageDetailFragment
import chatmodel.ChatMessageContent
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.AlertDialogBinding
import app.ui.compose.EventAlertDialog
import follow.LockedFollowHandler
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import session.CurrentEventStore
import app.pincode.d
import com.garnoro.close.ui.chat.o

/**
 * Click listener shared by the follow button of the participant detail sheet (kind 0)
 * and chat message items (any other kind).
 */
class DetailClickListener(val maybe: Boolean, val locked: Any?, val locked2: Any?, val kind: Int) : View.OnClickListener {
    /**
     * In each branch the casts throw ClassCastException if the constructor got objects of other
     * types for that kind.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = locked as ParticipantDetailBottomSheetFragment
                val participant = locked2 as Participant
                if (!maybe) {
                    // A missing event or an empty followInfo takes the LockedFollowHandler path
                    // instead of the dialog.
                    val event = CurrentEventStore.currentEvent.d() as Event?
                    val followInfo: String? = if (event != null) event.followInfo else null
                    if (followInfo != null && followInfo.length != 0) {
                        val context = fragment.requireContext()
                        val dialog = EventAlertDialog(context, 0)
                        val imageLayout = LayoutInflater.from(context).inflate(R.layout.alert_dialog_image, null, false)
                        // The binding lookup is done by hand, so a layout without imageImageView
                        // fails with the resource name in the message.
                        val imageView = ViewBindings.findChildViewById<View>(imageLayout, R.id.imageImageView) as ImageView?
                        if (imageView == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + imageLayout.resources.getResourceName(R.id.imageImageView)
                            )
                        }
                        // The inflated root must be a CoordinatorLayout for this cast to succeed.
                        val layout = imageLayout as CoordinatorLayout
                        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_close_shield))
                        val binding = dialog.binding as AlertDialogBinding
                        (binding.customViewContainer as FrameLayout).removeAllViews()
                        (binding.customViewContainer as FrameLayout).addView(layout)
                        dialog.setMessageRes(R.string.unable_to_follow)
                        dialog.setTitleRes(R.string.athlete_didnt_unlock_this_feature)
                        // The "learn more" action goes to ParticipantProfileClickListener with kind 2
                        // for the same fragment (opens the current event's external link).
                        dialog.setNegativeButtonResWithListener(R.string.learn_more, ParticipantProfileClickListener(fragment, 2))
                        dialog.setPositiveButtonRes(R.string.general_cancel)
                        dialog.cancelable = true
                        dialog.show()
                    } else {
                        (fragment.lockedFollowHandler.value as LockedFollowHandler).handle()
                    }
                } else {
                    fragment.onFollowClick(participant)
                }
                return
            }
            else -> {
                val messageContent = locked as ChatMessageContent
                // the shop product row's holder, which keeps the chat's fragment manager (ShopProductViewHolder passes itself)
                val adapter = locked2 as app.chat.adapter.ShopProductViewHolder
                if (!maybe) {
                    val uuid = messageContent.message.uuid
                    val detailFragment = ChatMessageDetailFragment()
                    val bundle = Bundle()
                    // The uuid is the fragment's only argument, stored under
                    // ARGS_CHAT_MESSAGE_UUID.
                    bundle.putString("ARGS_CHAT_MESSAGE_UUID", uuid)
                    detailFragment.arguments = bundle
                    val fragmentManager = adapter.fragmentManager
                    // Passed to detailFragment.o with the holder's fragment manager and a tag
                    // matching the fragment's class name.
                    detailFragment.o(fragmentManager, "ChatMessageDetailFragment")
                }
                return
            }
        }
    }
}
