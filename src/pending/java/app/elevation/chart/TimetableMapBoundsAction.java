/*
 * Two no-argument actions on TimetableFragment, chosen by kind. Kind 0 reads the current Race from
 * the view model's raceMediator, builds bounds that cover all of its coordinates, and animates the
 * fragment's map to fit them. Any other kind reads the same race and launches SuspendTask(19,
 * viewModel, race) through m1_2.k(viewModel).
 */
package app.elevation.chart;

import androidx.lifecycle.m1_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import app.coroutines.SuspendTask;
import app.camera.CameraUpdates;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import kotlin.reflect.KProperty;

public final class TimetableMapBoundsAction implements Function0 {

    public final int kind;

    public final TimetableFragment fragment;

    public TimetableMapBoundsAction(TimetableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TimetableFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = TimetableFragment.delegatedProperties;
                Race race = (Race) fragment.viewModel().raceMediator.getValue();
                // With no race, or with a race whose coordinate list is empty, the camera stays
                // where it is.
                if (race != null) {
                    List list = race.getCoordinates();
                    if (!list.isEmpty()) {
                        LatLngBounds bounds;
                        if (list.isEmpty()) {
                            bounds = null;
                        } else {
                            com.google.android.gms.maps.model.j_2 boundsBuilder = new com.google.android.gms.maps.model.j_2();
                            for (LatLng point : (List<LatLng>) list) {
                                // Each coordinate is added to j_2 in turn, so the bounds cover
                                // every point on the list.
                                boundsBuilder.b(point);
                            }
                            bounds = boundsBuilder.a();
                        }
                        if (bounds != null) {
                            GoogleMap map = fragment.getMap();
                            // A null map skips the animation without an error.
                            if (map != null) {
                                // 500 is the animation duration in milliseconds, and null means no
                                // callback when the animation finishes or is cancelled.
                                map.animateCamera(CameraUpdates.newLatLngBounds(bounds, 100), 500, null);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                KProperty[] delegatedProperties = TimetableFragment.delegatedProperties;
                TimetableViewModel viewModel = fragment.viewModel();
                Race race = (Race) viewModel.raceMediator.getValue();
                if (race != null) {
                    // Nothing is launched while the race is null. The trailing 3 sets bits 0 and 1
                    // (1+2), matching the two null arguments, so launch uses its default context
                    // and start mode.
                    BuildersKt.launch(m1_2.k(viewModel), null, null, new SuspendTask(19, viewModel, race, null), 3);
                }
                return unit;
            }
        }
    }
}
