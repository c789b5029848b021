/*
 * Function2 with two behaviours picked by $r8$classId. Case 0 composes MibenixUi.ProgressStats for
 * the stored route; any other value draws the route's map content. That content adds markers for
 * the start point, the end point, each waypoint and an optional titled marker. It then passes the
 * route's progress and points to f4_2.b, and finally hands a remembered lambda to w3_2.b.
 */
package app.mibenix;

import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.maps.model.LatLng;

import app.util9.CommonUtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.compose.bridge.ColorTokens;

import java.util.List;

import kotlin.Unit;

import markers.MapMarkers;

import route.RouteRecord;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import theme.ThemeColors;

import wrappers.LambdaWrapper;

public final class MibenixMapContent implements Function2 {
    public final int $r8$classId;
    public final RouteRecord route;

    /**
     * The one-argument constructor selects the map branch; the two-argument one selects
     * ProgressStats whatever its int is.
     */
    public MibenixMapContent(RouteRecord routeRecord) {
        this.$r8$classId = 1;
        this.route = routeRecord;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
                MibenixUi.ProgressStats(this.route, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When shouldExecute returns false, nothing below runs and skipToGroupEnd keeps
                // the group's previous output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RouteRecord routeRecord = this.route;
                    LatLng latLng = routeRecord.startPoint;
                    // Each optional marker opens a group whose key differs between the null and
                    // non-null case, so the composer can tell the branches apart. Every start
                    // needs its endReplaceableGroup, or the group structure becomes unbalanced.
                    if (latLng == null) {
                        composerImpl.startReplaceableGroup(-2076331171);
                    } else {
                        composerImpl.startReplaceableGroup(-2076331170);
                        MapMarkers.selectedMarker(latLng, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    LatLng endPoint = routeRecord.endPoint;
                    if (endPoint == null) {
                        composerImpl.startReplaceableGroup(-2076228995);
                    } else {
                        composerImpl.startReplaceableGroup(-2076228994);
                        MapMarkers.selectedMarker(endPoint, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    // The waypoint loop sits in its own group, so a changing number of markers
                    // stays contained inside it.
                    composerImpl.startReplaceableGroup(902859208);
                    for (LatLng waypoint : (List<LatLng>) routeRecord.waypoints) {
                        MapMarkers.defaultMarker(waypoint, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    LatLng marker = routeRecord.marker;
                    if (marker == null) {
                        composerImpl.startReplaceableGroup(-2076024953);
                    } else {
                        composerImpl.startReplaceableGroup(-2076024952);
                        // markerSubtitle is passed before markerTitle; keep that order if this
                        // call changes.
                        String markerTitle = routeRecord.markerTitle;
                        MapMarkers.markerWithInfo(routeRecord.markerSubtitle, markerTitle, marker, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    // Three dp converted to pixels, passed positionally to the first f4_2.b call
                    // alongside the onSurface color.
                    float f = CommonUtilsKt.dpToPx(3);
                    f4_2.b(routeRecord.progress, ThemeColors.onSurface(composerImpl), null, null, false, f, 100f, null, composerImpl, 0, 48, 5114);
                    List points = routeRecord.points;
                    // The second f4_2.b call gets the route points and a copy of the primary color
                    // made by ColorTokens.copy.
                    long color = ColorTokens.copy(ThemeColors.primary(composerImpl), 0.39215687f, 14);
                    com.google.android.gms.maps.model.c_2 cap = new com.google.android.gms.maps.model.c_2(1);
                    f4_2.b(points, color, new com.google.android.gms.maps.model.c_2(1), cap, false, 50f, 500f, null, composerImpl, 0, 54, 4978);
                    // On first composition rememberedValue is ComposerDefaults.Empty, so a
                    // LambdaWrapper is created and stored. Later passes reuse that instance, so
                    // w3_2.b receives the same object every time.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerDefaults.Empty) {
                        remembered = new LambdaWrapper(3, null, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    w3_2.b((Function3) remembered, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public MibenixMapContent(RouteRecord routeRecord, int i) {
        this.$r8$classId = 0;
        this.route = routeRecord;
    }
}
