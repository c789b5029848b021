/*
 * Contract for loading elevation data from a URL and serialising an elevation request, both given
 * the app database.
 */
package app.supabase;

import app.database.AppDatabase;

import nu.veldezo.event_core.data.remote.request.ElevationDataRequest;

public interface ElevationRepository {
    Object loadElevationData(AppDatabase db, String urlString);
    String serializeElevationRequest(AppDatabase db, ElevationDataRequest request);
}
