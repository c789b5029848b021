package surveytype

/**
 * Survey question kinds the chat's survey action bar looks for (a question's questionType holds the kind's
 * name): the detail selector question, whose options fill the action bar's detail spinner. Declared nowhere in
 * the sources; written from its caller (chat.shop.purchase.ActionBarBinder).
 */
object SurveyOption {
    const val DETAIL_VIEW_SELECTOR = "DETAIL_VIEW_SELECTOR"
}
