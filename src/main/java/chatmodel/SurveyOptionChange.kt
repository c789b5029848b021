package chatmodel

/** A survey option the user changed in a message's detail: the option's id and its new value. */
data class SurveyOptionChange(
    @JvmField val optionId: Long,
    @JvmField val value: String,
)
