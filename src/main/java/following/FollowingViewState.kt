package following

/**
 * One state of the following list: whether a load runs, whether it appends a page, whether the
 * device is online, whether the last load failed, and the participants shown.
 */
data class FollowingViewState(
    val loading: Boolean = false,
    val append: Boolean = false,
    val online: Boolean = true,
    val error: Boolean = false,
    val participants: List<Any> = emptyList(),
)
