// R8 name `com.google.android.gms.measurement.internal.p1_2`: the scheduler a measurement component returns (z1_2.E();
// ValueMap's own answer throws). Written from its caller; no library class was found for it.
package com.google.android.gms.measurement.internal

interface p1_2
