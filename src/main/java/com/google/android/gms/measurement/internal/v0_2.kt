// R8 name `com.google.android.gms.measurement.internal.v0_2`: the log a measurement component returns (z1_2.v();
// ValueMap's own answer throws). Written from its caller; no library class was found for it.
package com.google.android.gms.measurement.internal

interface v0_2
