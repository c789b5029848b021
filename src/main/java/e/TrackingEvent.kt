package e

/**
 * The chat space's analytics events. [eventName] is the event's name in the debug log,
 * [firebaseName] its name in Firebase Analytics; an event reaches the debug log when its
 * [debugLogType] is 2 and Firebase when its [firebaseLogType] is 2.
 */
enum class TrackingEvent(
    @JvmField val eventName: String,
    @JvmField val firebaseName: String,
    @JvmField val debugLogType: Int = 2,
    @JvmField val firebaseLogType: Int = 2,
) {
    CAROUSEL_ITEM_DISPLAYED("carouselItemDisplayed", "carousel_item_displayed"),
    CHAT_SHARE_LINK_CANC("chatShareLinkCancel", "chat_share_link_cancel"),
    CHAT_SHARE_LINK_SUCC("chatShareLinkSuccess", "chat_share_link_success"),
    CHAT_START("chatStart", "chat_start"),
    GET_CHAT_MESSAGES_CALL("getChatMessagesCall", "get_chat_messages_call", firebaseLogType = 1),
    IMAGE_FULLSCREEN_OPEN("imageFullscreenOpen", "image_fullscreen_open"),
    INFO_ITEM_DISPLAYED("infoItemDisplayed", "info_item_displayed"),
    IN_APP_NOTIFICATION_OPEN("inAppNotificationOpen", "in_app_notification_open"),
    MESSAGE_RECEIVE("messageReceive", "message_receive"),
    PURCHASES_OPEN("purchasesOpen", "purchases_open"),
    PURCHASE_OPEN("purchaseOpen", "purchase_open"),
    PUSH_NOTIFICATION_OPEN("pushNotificationOpen", "push_notification_open"),
    SCREEN_SECTION_OPEN("screenSectionOpen", "screen_section_open"),
    SHOP_PRODUCT_BUY_FAIL("shopProductBuyFail", "shop_product_buy_fail"),
    SHOP_PRODUCT_BUY_SUCCESS("shopProductBuySuccess", "shop_product_buy_success"),
    SHOP_PRODUCT_VALUE_CHANGE("shopProductValueChange", "shop_product_value_change"),
    SURVEY_SUBMIT("surveySubmit", "survey_submit"),
    SURVEY_VALUE_CHANGE("surveyValueChange", "survey_value_change"),
    SURVEY_VALUE_SUBMIT("surveyValueSubmit", "survey_value_submit"),
    VIDEO_START("videoStart", "video_start"),
}
