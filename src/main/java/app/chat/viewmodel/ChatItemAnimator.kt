package app.chat.viewmodel

import androidx.recyclerview.widget.DefaultItemAnimator

/** The chat list's item animator (the chat screen turns its change animations off). */
class ChatItemAnimator : DefaultItemAnimator()
