package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function1;

public final class LocationUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new MutableLiveData();
    }

    /**
     * When neither location permission is granted, this does nothing and never calls function1.
     * Coarse permission alone is enough.
     */
    public static void requestLastLocation(Context context, Function1 function1) {
        if (hasLocationPermission(context, false)) {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(context);
            // The result arrives asynchronously. Only a success listener is attached, so a failed
            // request never reaches function1.
            locationClient.getLastLocation().addOnSuccessListener(function1::invoke);
        }
    }

    // With fineOnly set, only the precise location permission counts
    public static boolean hasLocationPermission(Context context, boolean fineOnly) {
        // A check result of 0 is Android's PERMISSION_GRANTED.
        boolean fineGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        return fineOnly ? fineGranted : fineGranted || coarseGranted;
    }

    /** Turns on the map's my-location layer when a location permission is granted; a null map is left alone. */
    @android.annotation.SuppressLint("MissingPermission")
    public static void enableMyLocation(Context context, com.google.android.gms.maps.GoogleMap map) {
        if (map != null && hasLocationPermission(context, false)) {
            map.setMyLocationEnabled(true);
        }
    }

    /** Asks for the fine and coarse location permissions through the screen's launcher. */
    public static void requestLocationPermission(Context context, androidx.activity.result.ActivityResultLauncher<String[]> launcher) {
        launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }
}
