/*
 * Keeps the state of one article bottom sheet, keyed by the articleId navigation argument. The
 * repository's observed article is deduplicated as LiveData, then combined with a subscription
 * flag into a StateFlow of ArticleBottomSheetUiState. Construction starts a fetch of the article
 * and a keychain subscription check in two separate coroutines. Update clicks are reported as
 * analytics events tagged with the article and the current event.
 */
package app.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParams
import app.base.BaseViewModel
import app.analytics.AnalyticsEvent
import app.keystore.TypedHolder as Keychain
import app.keystore.isSubscriptionActive
import app.repository.ArticleRepository
import app.event.EventTheme.eventId as currentEventId
import app.event.EventTheme.eventName as currentEventName
import app.ranking.SenderHolder as AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.flow2.a1_2

class ArticleViewModel(
    handle: SavedStateHandle,
    val articleRepository: ArticleRepository,
    val analyticsTracker: AnalyticsTracker,
    private val keychain: Keychain,
) : BaseViewModel() {

    val articleId: Long

    /**
     * This block runs before the property initializers below, which all read articleId. A missing
     * key or a stored null fails construction with IllegalArgumentException.
     */
    init {
        if (!handle.contains("articleId")) {
            throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
        }
        articleId = handle.get<Long>("articleId")
            ?: throw IllegalArgumentException("Argument \"articleId\" of type long does not support null values")
    }

    private val article = articleRepository.observe(articleId).asLiveData().distinctUntilChanged()

    private val isEntitled = MutableStateFlow(false)

    /**
     * Both sources must emit before combine yields a state; until then the initial value shows no
     * article. Example: a null article, or one with isExclusive null, gives false == false only if
     * isExclusive is actually false, so it is entitled only through the subscription flag.
     */
    val uiState = combine(article.asFlow(), isEntitled) { article, isEntitled ->
        ArticleBottomSheetUiState(
            article = article,
            // an article not marked exclusive shows whole; an exclusive one only with the Plus entitlement
            isEntitled = isEntitled || article?.isExclusive == false,
            isLoading = false,
        )
    }.stateIn(
        scope = viewModelScope,
        started = a1_2.a(2),
        initialValue = ArticleBottomSheetUiState(
            article = null,
            isEntitled = false,
            isLoading = false,
        ),
    )

    /**
     * Maps a null article to false, and any loaded article to true.
     */
    val hasArticle = article.map { it != null }

    /**
     * Runs after the flows above exist. Setting isEntitled re-emits through combine, so the state
     * updates once the subscription check finishes.
     */
    init {
        viewModelScope.launch {
            articleRepository.fetch(articleId = articleId)
        }
        viewModelScope.launch {
            isEntitled.value = keychain.isSubscriptionActive()
        }
    }

    /**
     * Map values may be null: event_id is null when the current event id is -1, and event_name is
     * null when the name is empty.
     */
    fun trackUpdateClick(title: String, link: String) {
        analyticsTracker.sender.forward(
            AnalyticsEvent(
                "update_click_action_button",
                AnalyticsParams(
                    mapOf(
                        "update_id" to articleId.toString(),
                        "update_title" to title,
                        "update_custom_url" to link,
                        "event_id" to currentEventId.takeIf { it != -1L }?.toString(),
                        "event_name" to currentEventName.takeIf { it.isNotEmpty() },
                    )
                )
            )
        )
    }
}
