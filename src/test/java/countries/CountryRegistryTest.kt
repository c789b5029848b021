/*
 * Tests CountryRegistry.findCountry, which reads the static countryList and countriesByCode.
 * tearDown sets both back to null so that each test starts with nothing loaded.
 */
package countries

import country.Country
import nl.quanoro.country_data.exception.CountryDataException
import nl.quanoro.country_data.model.Continent
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test

class CountryRegistryTest {

    private val netherlands = Country("Netherlands", "nl", "nld", Continent.EUROPE, 0, "528")

    @After
    fun tearDown() {
        CountryRegistry.countryList = null
        CountryRegistry.countriesByCode = null
    }

    @Test(expected = CountryDataException::class)
    fun findCountryBeforeTheDataIsLoadedThrows() {
        CountryRegistry.findCountry("nl")
    }

    @Test
    fun findCountryMatchesEitherCodeIgnoringCaseAndFallsBackToTheWorld() {
        CountryRegistry.countryList = listOf(netherlands)
        // With an empty code map, the matches below come from the list: either code works
        // regardless of case, and an unknown code falls back to world.
        CountryRegistry.countriesByCode = emptyMap()

        assertSame(netherlands, CountryRegistry.findCountry("NL"))
        assertSame(netherlands, CountryRegistry.findCountry("Nld"))
        assertSame(CountryRegistry.world, CountryRegistry.findCountry("be"))
    }
}
