/*
 * Reacts to two kinds of input from the shortcut list fragment, chosen by kind. Kind 0 takes a
 * tapped ListShortcut, opens its target and records an analytics event. Any other kind takes a
 * Boolean that shows or hides the list's loader. All effects go through the receiver fragment's
 * view model tracker, navController, binding and openUrlFromFragment.
 */
package app.coroutines

import androidx.core.view.isVisible
import app.analytics.AnalyticsEvent
import app.analytics.params.EventParams
import app.ui.util.navigateSafely
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutClickHandler(
    val receiver: ShortcutListFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a ListShortcut; any other argument, null included, makes this cast
                // throw.
                val shortcut = p0 as ListShortcut
                val id = shortcut.id
                val title = shortcut.title
                val type = shortcut.type
                val url = shortcut.url
                // A direct_url shortcut never calls resolveAction: it opens its url at once and
                // sends id, title and url with its event.
                if (type == "direct_url") {
                    receiver.openUrlFromFragment(url)
                    receiver.viewModel.analyticsTracker.tracker.track(
                        AnalyticsEvent(
                            name = "shortcuts_click_action_button",
                            params = EventParams(
                                id = id,
                                name = title,
                                url = url
                            )
                        )
                    )
                } else {
                    // Track which kind of shortcut was clicked
                    when (type) {
                        "selfie" -> {
                            receiver.viewModel.analyticsTracker.tracker.track(
                                AnalyticsEvent(
                                    name = "shortcuts_click_shortcut_selfie",
                                    params = EventParams()
                                )
                            )
                        }

                        "program" -> {
                            receiver.viewModel.analyticsTracker.tracker.track(
                                AnalyticsEvent(
                                    name = "shortcuts_click_shortcut_program",
                                    params = EventParams()
                                )
                            )
                        }

                        "contact" -> {
                            receiver.viewModel.analyticsTracker.tracker.track(
                                AnalyticsEvent(
                                    name = "shortcuts_click_shortcut_contact",
                                    params = EventParams()
                                )
                            )
                        }

                        "custom" -> {
                            // Only custom shortcuts carry id and title in their event; url is
                            // passed as null even though the shortcut has one.
                            receiver.viewModel.analyticsTracker.tracker.track(
                                AnalyticsEvent(
                                    name = "shortcuts_click_shortcut_custom",
                                    params = EventParams(id = id, name = title, url = null)
                                )
                            )
                        }

                        else -> {}
                    }

                    // Resolve action, if no action can be found, try to interpret it as a url
                    val action = shortcut.resolveAction()
                    // When resolveAction gives null, the shortcut's url is opened instead. Types
                    // outside the four tracked above get no event but still reach this choice.
                    if (action != null) {
                        receiver.navController.navigateSafely(action)
                    } else {
                        receiver.openUrlFromFragment(url)
                    }
                }
            }
            else -> {
                // Every kind other than 0 treats the value as the loader's visibility; a null
                // value fails this non-null cast.
                receiver.binding.loader.isVisible = p0 as Boolean
            }
        }
    }
}
