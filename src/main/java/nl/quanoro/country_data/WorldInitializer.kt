/*
 * Reads the currencies, postal codes and countries raw JSON resources at startup with one Moshi
 * instance that carries a ContextAdapterFactory, and stores results in CountryRegistry's shared
 * properties. Currencies become a map keyed by country code in countriesByCode, and countries
 * become a list with duplicate numeric codes removed in countryList. A resource that reads as
 * null, or JSON that parses to null, yields an empty map or list instead of failing. The
 * application context is stored last, after both registry collections are assigned.
 */
package nl.quanoro.country_data

import adapters.ContextAdapterFactory
import android.content.Context
import androidx.startup.Initializer
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import countries.CountryRegistry
import country.Country
import nl.quanoro.country_data.model.Currency
import nl.quanoro.country_data.model.PostalCodeValidation
import resources.ResourceUtils

class WorldInitializer : Initializer<Unit> {

    /**
     * An empty list means this initializer waits on no other startup initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        val moshi = Moshi.Builder().add(ContextAdapterFactory(context)).build()

        val currencyType = Types.newParameterizedType(List::class.java, Currency::class.java)
        val currencies = ResourceUtils.readRawResource(context, R.raw.currencies)
            ?.let { moshi.adapter<List<Currency>>(currencyType).fromJson(it) }
        // associateBy keeps the last currency when two share a country, so a later duplicate
        // replaces an earlier one.
        CountryRegistry.countriesByCode = (currencies ?: emptyList()).associateBy { it.country }

        val postalCodeType = Types.newParameterizedType(List::class.java, PostalCodeValidation::class.java)
        val postalCodes = ResourceUtils.readRawResource(context, R.raw.postal_codes)
            ?.let { moshi.adapter<List<PostalCodeValidation>>(postalCodeType).fromJson(it) }
        // The postal code map is built but not stored anywhere.
        (postalCodes ?: emptyList()).associateBy { it.country }

        val countryType = Types.newParameterizedType(List::class.java, Country::class.java)
        val countries = ResourceUtils.readRawResource(context, R.raw.countries)
            ?.let { moshi.adapter<List<Country>>(countryType).fromJson(it) }
        // distinctBy keeps the first country per numericCode, so if two entries share a code only
        // the earlier one is stored.
        CountryRegistry.countryList = (countries ?: emptyList()).distinctBy { it.numericCode }
        // The application context is stored instead of the given context, so the registry keeps no
        // shorter-lived context.
        CountryRegistry.context = context.applicationContext
    }
}
