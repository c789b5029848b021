package countries

import androidx.startup.InitializationProvider
import nl.quanoro.country_data.model.Continent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J13's country data: androidx.startup's provider, as the manifest declares it, runs WorldInitializer, which loads
 * the register from res/raw. (Robolectric does not create manifest providers itself, so the test sets it up.)
 */
@RunWith(RobolectricTestRunner::class)
class WorldInitializerTest {

    @Test
    fun startLoadsCountriesWithTheirContinent() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        val netherlands = CountryRegistry.findCountry("NLD")
        assertEquals("Netherlands", netherlands.name)
        assertEquals(Continent.EUROPE, netherlands.continent)
    }
}
