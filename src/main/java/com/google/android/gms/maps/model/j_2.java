package com.google.android.gms.maps.model;

/**
 * R8 name {@code com.google.android.gms.maps.model.j_2}: play-services-maps' {@code LatLngBounds.Builder} (final
 * there, so this forwards to one): {@code b(point)} is include, {@code a()} is build.
 */
public final class j_2 {
    private final LatLngBounds.Builder builder = new LatLngBounds.Builder();

    public j_2 b(LatLng point) {
        builder.include(point);
        return this;
    }

    public LatLngBounds a() {
        return builder.build();
    }
}
