package com.garnoro.close.model.transfer;

import java.util.Map;

/**
 * The status that the smart access gateway sends encrypted: one value per access point (for
 * example "gate" -> "pending"). Read with a plain Moshi, so its field is public.
 */
public final class SmartAccessStatusData {
    public Map<String, String> status;
}
