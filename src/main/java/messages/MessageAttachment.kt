package messages

import enums.ChatMessageType

/**
 * What a message carries that the message detail dialog acts on: its survey form, a payment (a purchased
 * item collection) or a shop product. Built from the message row's kind and the entities loaded with it.
 */
class MessageAttachment(val content: ChatMessageContent) {
    /** The message's kind. */
    val type: ChatMessageType get() = content.contentType()

    /** The kind's position (as logged for an attachment the dialog does not handle). */
    val attachmentTypeId: Int get() = type.ordinal

    /** The kind's name. */
    val category: String get() = type.name

    val isSurveyType: Boolean get() = type == ChatMessageType.SURVEY
    val isPaymentType: Boolean get() = type == ChatMessageType.PURCHASED_ITEM_COLLECTION
    val isShopType: Boolean get() = type == ChatMessageType.SHOP_PRODUCT

    /** The survey once loaded (survey messages). */
    val surveyForm: com.garnoro.close.model.Survey? get() = content.survey
}
