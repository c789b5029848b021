package locationpermission

import androidx.fragment.app.Fragment

/**
 * The live tracking map's location-permission helper (declared nowhere in the sources; the map only
 * holds one, null until set): the fragment it asks for.
 */
class LocationPermissionHelper(val fragment: Fragment)
