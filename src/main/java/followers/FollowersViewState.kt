package followers

/**
 * One state of the followers list: whether a load runs, whether it appends a page, whether the
 * device is online, whether the last load failed, and the followers shown.
 */
data class FollowersViewState(
    val loading: Boolean = false,
    val append: Boolean = false,
    val online: Boolean = true,
    val error: Boolean = false,
    val followers: List<Any> = emptyList(),
)
