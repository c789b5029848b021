package comparators

import com.garnoro.close.model.SurveyQuestionOption

/**
 * Orders survey question options by their sortOrder (chat.shop.purchase.ActionBarBinder sorts the detail
 * selector's options with kind 22). Declared nowhere in the sources; written from its caller.
 */
class OrderComparator(val kind: Int) : Comparator<SurveyQuestionOption> {
    override fun compare(a: SurveyQuestionOption, b: SurveyQuestionOption): Int = a.sortOrder.compareTo(b.sortOrder)
}
