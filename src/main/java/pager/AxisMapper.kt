package pager

// The pager state that CommonUtils.ParticipantCardPager reads its page count and current page from.
typealias AxisMapper = androidx.compose.foundation.pager.PagerState
