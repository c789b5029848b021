package com.garnoro.close.model.transfer

/** A chat message as a receipt names it: its uuid. Declared nowhere in the sources; written from its callers. */
data class ChatMessageUuid(val uuid: String)
