/*
 * Maps an OnboardingPart to and from its integer value and passes JSON null through.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.OnboardingPart

class OnboardingPartAdapter {

    @FromJson
    fun fromJson(part: Int?): OnboardingPart? {
        part ?: return null
        // A non-null value with no matching entry becomes None, so only a null input gives null.
        return OnboardingPart.values().firstOrNull { it.value == part } ?: OnboardingPart.None
    }

    @ToJson
    fun toJson(part: OnboardingPart?): Int? {
        return part?.value
    }
}
