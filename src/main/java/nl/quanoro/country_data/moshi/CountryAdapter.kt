package nl.quanoro.country_data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import country.Country
import countries.CountryRegistry

/** Reads a country from its ISO code (alpha-2 or alpha-3) through the country register, and writes its alpha-2 code. */
class CountryAdapter {
    @FromJson
    fun fromJson(code: String): Country = CountryRegistry.findCountry(code)

    @ToJson
    fun toJson(country: Country): String = country.code
}
