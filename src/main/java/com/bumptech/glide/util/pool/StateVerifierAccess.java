package com.bumptech.glide.util.pool;

/**
 * Sets a Glide pool state verifier's recycled flag (StateVerifier.setRecycled is package-private;
 * Glide's FactoryPool calls it on acquire and release, as the merged pool in MultiRoleHolder does).
 */
public final class StateVerifierAccess {
    private StateVerifierAccess() {
    }

    public static void setRecycled(StateVerifier verifier, boolean recycled) {
        verifier.setRecycled(recycled);
    }
}
