/*
 * Handles dialog button clicks for RouteMapFragment, acting on the choice given at construction.
 * Choice 0 asks for fine and coarse location permission if it is missing. Choice 1 opens this
 * app's system details screen, and any other value opens the device location settings.
 */
package app.route;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import nu.veldezo.event_core.feature.route.RouteMapFragment;

public final class RouteMapDialogListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final RouteMapFragment fragment;

    public RouteMapDialogListener(RouteMapFragment routeMapFragment, int i) {
        this.choice = i;
        this.fragment = routeMapFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.choice;
        RouteMapFragment routeMapFragment = this.fragment;
        switch (i2) {
            case 0:
                // Permission is checked again at click time, so the launcher runs only when it is
                // still missing.
                if (!routeMapFragment.hasLocationPermission(true)) {
                    routeMapFragment.enableLocationLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    return;
                }
                return;
            case 1:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the settings screen at this app's own entry.
                // requireContext throws if the fragment is no longer attached when the button is
                // clicked.
                intent.setData(Uri.fromParts("package", routeMapFragment.requireContext().getPackageName(), null));
                routeMapFragment.startActivity(intent);
                return;
            default:
                routeMapFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
