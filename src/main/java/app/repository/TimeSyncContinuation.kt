/*
 * Fetches featured updates for the current EventTheme event through the repository's eventApi.
 */
package app.repository

import app.event.EventTheme

suspend fun EventRepository.fetchFeaturedUpdates() = eventApi.getFeaturedUpdates(EventTheme.eventId)
