package app.coremodule

import account.AccountViewModel
import app.analytics.AnalyticsProvider
import app.auth.AuthViewModel
import app.auth2.AuthRepository
import app.di.DependencyDefinitions
import app.network.auth.LocationApi
import app.network.auth.UserApi
import com.squareup.moshi.Moshi
import dao.SportIdDao
import nu.veldezo.sportid.data.db.SportIdDatabase
import nu.veldezo.sportid.image.ImageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import scopes.ScopeProvider
import org.koin.android.ext.koin.androidContext
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The Koin modules of the account (SportID) screens, loaded after the app module. Each definition
 * is one branch of DependencyDefinitions; the account API's own Moshi and Retrofit are bound under
 * the "sport_id" qualifier, which is where those branches look them up.
 */
object CoreModules {

    private val sportIdModule: Module = module {
        single { DependencyDefinitions(1, 0).invoke(this, it) as SportIdDatabase }
        single { DependencyDefinitions(2, 0).invoke(this, it) as SportIdDao }
        single { DependencyDefinitions(3, 0).invoke(this, it) as UserApi }
        single { DependencyDefinitions(4, 0).invoke(this, it) as LocationApi }
        single(named("sport_id")) { DependencyDefinitions(5, 0).invoke(this, it) as Moshi }
        single(named("sport_id")) { DependencyDefinitions(6, 0).invoke(this, it) as Retrofit }
        viewModel { DependencyDefinitions(7, 0).invoke(this, it) as AuthViewModel }
        viewModel { DependencyDefinitions(8, 0).invoke(this, it) as AccountViewModel }
        single { DependencyDefinitions(9, 0).invoke(this, it) as AuthRepository }
        // The image upload screen (ImageActivity and its fragments) over the account API.
        viewModel { ImageViewModel(get()) }
        single { DependencyDefinitions(10, 0).invoke(this, it) as AnalyticsProvider }
        single { ScopeProvider() }
        // The app name HeaderInterceptor puts into its X-<name>-Version headers.
        single(named("applicationName")) { androidContext().getString(R.string.app_name) }
    }

    val all: List<Module> = listOf(sportIdModule)
}
