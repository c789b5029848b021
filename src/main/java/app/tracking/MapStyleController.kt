package app.tracking

/** The map style helper (trackingmap.MapStyleHelper) under the name the route map's providers build it by (app.route.RouteMapProviderFactory kind 0). */
typealias MapStyleController = trackingmap.MapStyleHelper
