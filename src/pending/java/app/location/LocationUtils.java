package app.location;

import services.TemplateService;

import android.content.Context;

import androidx.camera.core.s_2;
import androidx.lifecycle.u0_2;

import requests.LocationRequestBuilder;

import compat.Permissions;

import results.LocationResultHandler;

import locationservices.LocationClients;

import options.RequestOptions;

import kotlin.jvm.functions.Function1;

public final class LocationUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new u0_2();
    }

    /**
     * When neither location permission is granted, this does nothing and never calls function1.
     * Coarse permission alone is enough.
     */
    public static void requestLastLocation(Context context, Function1 function1) {
        LocationResultHandler resultHandler = new LocationResultHandler(19);
        if (hasLocationPermission(context, false)) {
            TemplateService locationClient = LocationClients.forContext(context);
            LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(1);
            locationRequestBuilder.enabled = true;
            locationRequestBuilder.options = RequestOptions.DEFAULT;
            locationRequestBuilder.code = 2414;
            // The result arrives asynchronously. Only a success listener is attached, so a failed
            // request never reaches function1.
            locationClient.getCurrentLocation(0, locationRequestBuilder.build()).addOnSuccessListener(new s_2(11, resultHandler, function1));
        }
    }

    // With fineOnly set, only the precise location permission counts
    public static boolean hasLocationPermission(Context context, boolean fineOnly) {
        // A check result of 0 is Android's PERMISSION_GRANTED.
        boolean fineGranted = Permissions.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseGranted = Permissions.check(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        return fineOnly ? fineGranted : fineGranted || coarseGranted;
    }
}
