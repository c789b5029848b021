package com.google.android.gms.maps.model;

/**
 * R8 name com.google.android.gms.maps.model.c_2: the maps SDK's line caps merged into one class by kind
 * (0 butt, 1 round, 2 square: the Mibenix route line's ends are drawn with kind 1). Cap's type codes
 * are 0 butt, 1 square, 2 round.
 */
public class c_2 extends Cap {
    public c_2(int kind) {
        super(kind == 1 ? 2 : kind == 2 ? 1 : 0);
    }
}
