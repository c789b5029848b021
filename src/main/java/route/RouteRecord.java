package route;

import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Written new (declared nowhere; written from MibenixTabStateLoader, which builds it, and MibenixMapContent, which
 * draws it): what the participant's map tab shows. The participant's marker (initials, avatar, position), the whole
 * route line, the stretch of route around the participant, the start, finish and split points, the camera, and the
 * name and scale of the participant's last progress record.
 */
public final class RouteRecord {
    /** The participant's initials, the marker's title. */
    public final String markerTitle;
    /** The avatar URL shown in the marker (null without a profile picture). */
    public final String markerSubtitle;
    /** The whole route line of the race. */
    public final List progress;
    /** The stretch of route around the participant's position (empty without one). */
    public final List points;
    /** The participant's position (null when unknown). */
    public final LatLng marker;
    public final CameraPosition cameraPosition;
    public final LatLng startPoint;
    public final LatLng endPoint;
    /** The split points along the route. */
    public final List waypoints;
    /** The name of the participant's last progress record (empty without one). */
    public final String recordName;
    /** The scale of the participant's last progress record (0 without one). */
    public final float recordScale;

    public RouteRecord(String markerTitle, String markerSubtitle, List progress, List points, LatLng marker,
            CameraPosition cameraPosition, LatLng startPoint, LatLng endPoint, List waypoints, String recordName,
            float recordScale) {
        this.markerTitle = markerTitle;
        this.markerSubtitle = markerSubtitle;
        this.progress = progress;
        this.points = points;
        this.marker = marker;
        this.cameraPosition = cameraPosition;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.waypoints = waypoints;
        this.recordName = recordName;
        this.recordScale = recordScale;
    }
}
