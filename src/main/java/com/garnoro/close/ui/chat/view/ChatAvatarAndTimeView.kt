/*
 * Inflates view_chat_avatar_and_time straight into itself, looks up the avatar image, initials
 * text and time text, and stops with a NullPointerException at the first one missing. The three
 * views and the root go into binding, which setTimestampLeftMargin later uses to move
 * binding.quantityView horizontally.
 */
package com.garnoro.close.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import de.hdodenhof.circleimageview.CircleImageView
import app.viewbinding.KeypadBinding
import viewutil.ViewLookup

class ChatAvatarAndTimeView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
	private val binding: KeypadBinding

	init {
		// With this as parent and no attach flag the children are attached here, so the lookups
		// below search this view.
		LayoutInflater.from(context).inflate(R.layout.view_chat_avatar_and_time, this)
		val avatarImage = ViewLookup.findChildView(R.id.chatMessageAvatarImage, this) as CircleImageView?
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageAvatarImage))
		val avatarInitials = ViewLookup.findChildView(R.id.chatMessageAvatarInitials, this) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageAvatarInitials))
		val messageTime = ViewLookup.findChildView(R.id.chatMessageTime, this) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageTime))
		// Reached only when all three lookups succeeded, so binding never holds a missing view.
		binding = KeypadBinding(this, avatarImage, avatarInitials, messageTime, 4)
	}

	/**
	 * leftMargin is in pixels; a call with 16 places the view 16 pixels from its left anchor.
	 */
	fun setTimestampLeftMargin(leftMargin: Int) {
		// The cast assumes binding.quantityView sits in a RelativeLayout and throws otherwise.
		val layoutParams = (binding.quantityView as TextView).layoutParams as LayoutParams
		layoutParams.leftMargin = leftMargin
		(binding.quantityView as TextView).layoutParams = layoutParams
	}
}
