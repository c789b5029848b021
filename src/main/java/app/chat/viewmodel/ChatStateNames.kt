package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import cache.CacheKey
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ChatMessagePurchasedItemCollection
import com.garnoro.close.model.ChatMessageShopProduct
import com.garnoro.close.model.ChatMessageTimetable
import com.garnoro.close.model.ImageMeta
import com.garnoro.close.model.QueueItem
import com.garnoro.close.model.Survey
import messages.ChatMessageContent

// The names the chat view model's callbacks (ChatStateLambda, ChatImageLambda) read on the chat's model
// rows, for the fields those rows hold under other names.

/** An image's cache key. */
val ImageMeta.key: CacheKey get() = imageKey

/** The image a message row shows. */
var ChatMessageContent.image: ImageMeta?
    get() = imageMeta
    set(value) { imageMeta = value }

/** A message's id: its uuid. */
val ChatMessage.id: String get() = uuid

/** A queued upload's id: the queue item's uuid. */
val QueueItem.uploadId: String get() = uuid

/** The message a link row belongs to: its message's uuid. */
val ChatMessagePurchasedItemCollection.messageId: String? get() = chatMessageUuid

val ChatMessageShopProduct.messageId: String get() = chatMessageUuid

val ChatMessageTimetable.messageId: String get() = chatMessageUuid

/** A survey's link to its message: the message's uuid and the survey's id. */
class ChatMessageSurvey(@JvmField val messageId: String, @JvmField val surveyId: Long)

val Survey.chatMessageSurvey: ChatMessageSurvey get() = ChatMessageSurvey(chatMessageUuid, id)

/** R8 names of MutableLiveData.postValue (i) and setValue (k). */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}

fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}
