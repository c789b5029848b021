package com.garnoro.close.model.transfer;

/**
 * The user data that the smart access gateway sends encrypted at registration: the user's access
 * code. Read with a plain Moshi, so its field is public.
 */
public final class SmartAccessUserData {
    public String code;
}
