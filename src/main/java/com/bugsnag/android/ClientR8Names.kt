package com.bugsnag.android

/**
 * R8 names of Bugsnag's Client members that the code calls (see l_2): `c(type, message, metadata)` leaves a
 * breadcrumb (Client.leaveBreadcrumb(message, metadata, type)).
 */
fun Client.c(type: BreadcrumbType, message: String, metadata: Map<String, Any?>) =
    leaveBreadcrumb(message, metadata, type)
