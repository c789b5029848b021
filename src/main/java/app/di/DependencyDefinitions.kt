/*
 * Implements one two-argument function whose `id` picks one of 28 numbered behaviours (0 to 27),
 * with a fallback for any other id. Ids 1 to 10 take a Koin `Scope` and build the app's shared
 * objects: the SportID Room database and its DAO, the `UserApi` and `LocationApi` Retrofit
 * services, a Moshi instance, an OkHttp-backed Retrofit, the auth and account view models,
 * `AuthRepository` and the Firebase-backed `AnalyticsProvider`. Ids 0, 12 to 21 and 24 take a
 * composer, and most also take an `Int` of changed bits, to draw a UI body such as the back icon,
 * the ranking preview or the upsell header. The rest are small helpers: equality, an increment, a
 * participant id lookup, and three folds over coroutine context elements. The only state kept
 * across calls is the vector icon cached in `xm.b_2.h` by id 24; everything else is rebuilt or
 * resolved from the scope or composer on each call.
 */
package app.di

import account.AccountViewModel
import app.network.BaseUrls
import app.network.EnvelopedAdapterFactory
import app.network.ResponseConverterFactory
import app.analytics.AnalyticsProvider
import android.content.Context
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.b
import androidx.compose.material.e
import androidx.compose.material.g
import androidx.compose.material.i
import androidx.compose.material.j
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r0_2
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.s0_2
import androidx.compose.ui.text.a
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import api.AuthAuthenticator
import api.AuthInterceptor
import app.network.auth.LocationApi
import app.network.auth.UserApi
import app.auth.AuthViewModel
import app.compose.bridge.a1_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mylaps.eventapp.maratoncdmxtelcel.R
import converters.UserConverters as DatabaseCallback
import font.s_2
import app.timeline.LazyDefaults as g0_2
import ui.modifiers.f2_2
import f2.i_2
import f2.p_2
import app.generated.t_2
import app.generated.u_2
import ui.vector.h0_2
import java.util.Date
import brush.j_2
import app.event.model.j2_2
import app.event.model.a
import nl.quanoro.country_data.moshi.CountryAdapter
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.sportid.data.db.SportIdDatabase
import participant.ParticipantChart
import app.participant.ui.ParticipantOverview
import participant.PreviewDataKt
import app.participant.ui.ParticipantRankingRow
import app.participant.ui.ParticipantSummary
import app.participant.ui.rankingContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auth2.AuthRepository
import scopes.ScopeProvider
import settings.SettingsStore
import app.theme.AppColors
import app.theme.AppTypography
import theme.ThemeKt
import theme.TypographyKt
import modifier.o_2
import animation.h1_2
import kotlin.Function2
import yy.v
import yy.b
import z1.s1_2
import z1.a
import z1.h
import g3.*
import b4.*
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import kotlin.coroutines.CoroutineContext.Element
import androidx.compose.ui.text.font.FontStyle

/**
 * One instance stands for one behaviour, fixed by `id` at construction. Every `invoke` call
 * branches on that `id` alone. The `marker` argument is not read anywhere in the class.
 */
class DependencyDefinitions(@JvmField val id: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // Always selects the first definition, whatever is passed in.
    constructor(ignored: Int) : this(0, 0)

    /**
     * Unpacks `first` and `second` with unchecked casts that depend on the id. Passing the wrong
     * kind of argument for an id fails with a `ClassCastException` instead of returning a value.
     * Composable ids return `Unit`, and scope ids return the built object.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Marker value that cases 20 and 21 compare against, by identity, what `composer.N()`
        // returns. A new click handler is built only on a match.
        val empty = g3.n_2.a
        // Base modifier that cases 15 to 21 extend with size, padding and alignment.
        val modifier = o_2.b
        // Any id outside 0..27 falls through to the `else` branch. That branch ignores `first` and
        // casts `second` to `s1_2`.
        return when (id) {
            0 -> {
                // `second` is ignored here. The only other argument passed on is the result of
                // `u_2.J(1)`.
                val composer = first as g3.o_2
                gd.a_2.a(composer, u_2.J(1))
                Unit
            }
            1 -> {
                // Room database for the SportID data
                val scope = first as Scope
                // The database builder needs the Android context, so this definition needs a Koin
                // setup that called `androidContext`.
                val context: Context = scope.androidContext()
                // Resolves the Moshi under the "sport_id" qualifier, the same one id 6 uses for its
                // client and ids 3 and 4 use for the Retrofit.
                val moshi = scope.get(Moshi::class, StringQualifier("sport_id"), null) as Moshi
                // The file name `database_sport_id.db` sets where the data lives on disk. Renaming
                // it leaves the existing data behind under the old name.
                val builder = Room.databaseBuilder(context, SportIdDatabase::class.java, "database_sport_id.db")
                // The type converter is built from the same "sport_id" Moshi the network layer
                // uses, so stored JSON columns and API payloads go through one set of adapters.
                builder.addTypeConverter(DatabaseCallback(moshi))
                // If the schema version changes and no migration is registered, Room drops and
                // recreates the tables, losing stored rows, instead of throwing at open.
                builder.fallbackToDestructiveMigration()
                builder.build()
            }
            2 -> {
                // Resolves `SportIdDatabase` with no qualifier and hands out its DAO. Each
                // resolution calls `getDao()` again on whatever database the scope returns.
                val scope = first as Scope
                (scope.get(SportIdDatabase::class, null, null) as SportIdDatabase).getDao()
            }
            3 -> {
                // Builds a `UserApi` proxy from the "sport_id" Retrofit, so its calls go through
                // that client's interceptor, authenticator and base URL.
                val scope = first as Scope
                (scope.get(Retrofit::class, StringQualifier("sport_id"), null) as Retrofit).create(UserApi::class.java)
            }
            4 -> {
                // Same as id 3 but for `LocationApi`. Both services share the one Retrofit and
                // OkHttp client.
                val scope = first as Scope
                (scope.get(Retrofit::class, StringQualifier("sport_id"), null) as Retrofit).create(LocationApi::class.java)
            }
            5 -> {
                // Builds a Moshi with three custom adapters. Moshi asks adapters added by `add` in
                // the order they were added, before its built-in ones.
                val builder = Moshi.Builder()
                // Added first, so this factory gets the first chance at every type it claims,
                // ahead of the date and country adapters.
                builder.add(EnvelopedAdapterFactory)
                // `nullSafe()` turns a JSON null into a null `Date` instead of handing null to the
                // RFC 3339 parser, which would fail.
                builder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                // Country values use this adapter. It is consulted only after the two adapters
                // above decline the type.
                builder.add(CountryAdapter())
                builder.build()
            }
            6 -> {
                val scope = first as Scope
                val moshi = scope.get(Moshi::class, StringQualifier("sport_id"), null) as Moshi
                // Starts from a fresh default `OkHttpClient` configuration. Only the interceptor
                // and authenticator below are added to it.
                val clientBuilder = OkHttpClient().newBuilder()
                // The interceptor runs on every request sent through this client.
                clientBuilder.addInterceptor(AuthInterceptor())
                // OkHttp calls the authenticator when a response comes back with 401, giving it a
                // chance to retry with new credentials.
                clientBuilder.authenticator(AuthAuthenticator())
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.client(clientBuilder.build())
                // Both factories come from the same "sport_id"
                // Moshi and are appended in this order.
                retrofitBuilder.addConverterFactory(ResponseConverterFactory(moshi))
                retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
                // Every `UserApi` and `LocationApi` path is resolved against `BaseUrls.accounts`.
                // Retrofit rejects a base URL that does not end in a slash when `build` runs.
                retrofitBuilder.baseUrl(BaseUrls.accounts)
                retrofitBuilder.build()
            }
            7 -> {
                val scope = first as Scope
                // The `SavedStateHandle` comes from the scope, so this definition works only where
                // Koin provides one, as in a view model scope.
                val savedStateHandle = scope.get(SavedStateHandle::class, null, null) as SavedStateHandle
                val authRepository = scope.get(AuthRepository::class, null, null) as AuthRepository
                val analyticsProvider = scope.get(AnalyticsProvider::class, null, null) as AnalyticsProvider
                AuthViewModel(savedStateHandle, authRepository, analyticsProvider)
            }
            8 -> {
                val scope = first as Scope
                // Only the repository is passed in. The account screen reaches network and
                // settings through `AuthRepository` alone.
                val authRepository = scope.get(AuthRepository::class, null, null) as AuthRepository
                AccountViewModel(authRepository)
            }
            9 -> {
                val scope = first as Scope
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                // `UserApi` and `LocationApi` are resolved without a qualifier. These are the
                // types ids 3 and 4 create from the "sport_id" Retrofit.
                val userApi = scope.get(UserApi::class, null, null) as UserApi
                val locationApi = scope.get(LocationApi::class, null, null) as LocationApi
                val scopeProvider = scope.get(ScopeProvider::class, null, null) as ScopeProvider
                val analyticsProvider = scope.get(AnalyticsProvider::class, null, null) as AnalyticsProvider
                AuthRepository(settingsStore, userApi, locationApi, scopeProvider, analyticsProvider)
            }
            10 -> {
                val scope = first as Scope
                AnalyticsProvider.Companion
                // Wraps the `FirebaseAnalytics` instance for the application context. Ids 7 and 9
                // ask the scope for an `AnalyticsProvider`.
                val instance = FirebaseAnalytics.getInstance(scope.androidContext())
                AnalyticsProvider(instance)
            }
            // Equality check through `==`, so it uses `equals` and returns a `Boolean`. Two nulls
            // compare equal.
            11 -> first == second
            12 -> {
                val composer = first as t_2
                val changed = second as Int
                // For `changed` = 2, `Q` receives 0 and `false`. For `changed` = 3, it receives 1
                // and `true`. `T` runs only when `Q` returns false, and nothing else is drawn.
                if (!composer.Q(changed and 1, (changed and 3) != 2)) {
                    composer.T()
                }
                Unit
            }
            13 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Draws the `ic_back` drawable with the content description "Back" and the
                    // `b4.y_2.e` tint. When `Q` is false, `T` runs instead and nothing is drawn.
                    n2_2.a(
                        f4_2.s(R.drawable.ic_back, 0, composer), "Back", null, b4.y_2.e, composer,
                        g4.c_2.`$stable` or 0xc30, 4
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            14 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The placeholder text is looked up from resources on each pass, so it follows
                    // the device language.
                    val placeholder = b5_2.v(composer, R.string.send_cheer_message_placeholder)
                    // Uses the `j` style of the `e7_2` that `composer.k(f7_2.b)` returns, which
                    // case 15 also uses for its description text.
                    val style = (composer.k(f7_2.b) as e7_2).j
                    d7.b(
                        placeholder, null, b4.y_2.b(b4.y_2.e, 0.8f, 14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 384, 0, 65530
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            15 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Computes the column policy, key hash, local map and modifier before `d0`.
                    // The five `u_2` calls then store them on the node in the fixed order policy,
                    // locals, key hash, `A`, modifier.
                    val columnPolicy = f2.w_2.a(i_2.c, v3.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = v3.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // The branch on `composer.S` either calls `l` with the node factory or calls
                    // `n0`. Every `d0` in these bodies is matched by one `q(true)` before the body
                    // ends.
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    u_2.E(composer, localMap, androidx.compose.ui.node.g_2.f)
                    u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
                    u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The title modifier is passed 1.0f. Both texts use `j_2(3)` and the same
                    // white, and they differ only in style and modifier.
                    val titleModifier = f2_2.c(modifier, 1.0f)
                    val title = b5_2.v(composer, R.string.compare_not_available_title)
                    val typographyLocal = f7_2.b
                    val titleStyle = (composer.k(typographyLocal) as e7_2).b
                    val white = b4.y_2.e
                    d7.b(
                        title, titleModifier, white, 0L, null, 0L, null, j_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 432, 0, 65016
                    )
                    // The description modifier is built from `modifier`, 8f and 1.0f through
                    // `m00.b_2.t`.
                    val descriptionModifier = m00.b_2.t(modifier, 8f, composer, modifier, 1.0f)
                    val description = b5_2.v(composer, R.string.compare_not_available_description)
                    val descriptionStyle = (composer.k(typographyLocal) as e7_2).j
                    d7.b(
                        description, descriptionModifier, white, 0L, null, 0L, null, j_2(3), 0L, 0, false, 0, 0, null,
                        descriptionStyle, composer, 432, 0, 65016
                    )
                    // Matches the single `d0` above. Leaving it out would leave the column open
                    // for whatever the caller draws next.
                    composer.q(true)
                } else {
                    composer.T()
                }
                Unit
            }
            16 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Wraps `rankingContent` in `AppTheme` with three default arguments, so the
                    // ranking content is drawn with the app's colors and typography.
                    ThemeKt.AppTheme(null, false, null, rankingContent as Function2<*, *, *>, composer, 3072, 7)
                } else {
                    composer.T()
                }
                Unit
            }
            17 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The composable lambda is cast to `(Composer, Int) -> Unit` and called with
                    // the current composer and 0 changed bits. Cases 17 to 20 all use this calling
                    // pattern.
                    val c: @Composable () -> Unit = { ParticipantOverview(null) }; (c as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            18 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The chart gets a fixed size of 320f through `f2_2.d`, with no other
                    // modifier.
                    val c: @Composable () -> Unit = { ParticipantChart(f2_2.d(modifier, 320f)) }; (c as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            19 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The summary gets only a 32f value in the fourth position of `f2.c_2.F`. The
                    // mask 7 leaves the other three positions at their defaults.
                    val c: @Composable () -> Unit = { ParticipantSummary(
                            f2.c_2.F(o_2.b, 0.0f, 0.0f, 0.0f, 32f, 7)
                    ) }; (c as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            20 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = f2.w_2.a(i_2.c, v3.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = v3.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    u_2.E(composer, localMap, androidx.compose.ui.node.g_2.f)
                    u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
                    u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The same 16f is used for the header padding, the horizontal padding of the
                    // position text and the spacer before the row. Changing it moves all three
                    // together.
                    val padding = 16f
                    val headerModifier = f2.c_2.B(modifier, padding)
                    val appTypographyLocal = TypographyKt.LocalAppTypography
                    val headingStyle = s0_2.a(
                        (composer.k(appTypographyLocal) as AppTypography).heading, 0L, 0L, s_2.i, null, null, 0L, 0L,
                        null, null, 16777211
                    )
                    val colorsLocal = androidx.compose.material.t0_2.a
                    d7.b(
                        "Ranking", headerModifier, (composer.k(colorsLocal) as r0_2).e(), 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, headingStyle, composer, 54, 0, 65528
                    )
                    f2.c_2.f(composer, f2.c_2.B(modifier, 4f))
                    // The `2` mask keeps the second position at its default, so only the first
                    // value, 16f, applies to the position text.
                    val positionModifier = f2.c_2.D(modifier, padding, 0.0f, 2)
                    val bodyStyle = (composer.k(appTypographyLocal) as AppTypography).body
                    d7.b(
                        "Overall position", positionModifier, (composer.k(colorsLocal) as r0_2).e(), 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528
                    )
                    f2.c_2.f(composer, f2.c_2.B(modifier, padding))
                    // Uses the fixed preview participant and the fixed strings "Ranking", "Overall
                    // position" and "N/A", so this body shows sample data only.
                    val participant = PreviewDataKt.previewParticipant
                    // A new `h1_2(22)` is built and passed to `k0` only when `N()` returns the
                    // very `empty` object. Any other value is reused as the row's click handler.
                    var onClick: Any? = composer.N()
                    if (onClick === empty) {
                        onClick = h1_2(22)
                        composer.k0(onClick)
                    }
                    val c: @Composable () -> Unit = { ParticipantRankingRow(
                            participant = participant, subtitle = "N/A", onSelected = onClick as (Participant) -> Unit
                    ) }; (c as (Composer, Int) -> Unit)(composer, 0)
                    composer.q(true)
                } else {
                    composer.T()
                }
                Unit
            }
            21 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val topStart = v3.c_2.a
                    val boxPolicy = p_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = v3.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    u_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.f
                    u_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    u_2.v(composer, keyHash, setKeyHash)
                    val applyNode = androidx.compose.ui.node.g_2.k
                    u_2.A(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    u_2.E(composer, materialized, setModifier)
                    // The background shape is aligned at the box's top start, given 420f through
                    // `f2_2.j`, and moved by -200f and 213f through `f2.c_2.y`.
                    val shapeModifier = f2.c_2.y(f2_2.j(f2.t_2.a.a(modifier, topStart), 420f), -200f, 213f)
                    val shapePainter = f4_2.s(R.drawable.header_bg_shape_left, 0, composer)
                    val accent = AppColors.accent
                    // The shape is tinted with a value derived from `AppColors.accent`, so it
                    // follows the theme accent instead of the drawable's own colors.
                    val tint = b4.o_2(accent, 5)
                    val painterStable = g4.c_2.`$stable`
                    // `shapePainter`, `shapeModifier` and `tint` are passed in the painter,
                    // modifier and tint slots. The content description is null.
                    z1.n_2.c(shapePainter, null, shapeModifier, null, null, 0.0f, tint, composer, painterStable or 0x180030, 56)
                    val padding = 16f
                    val contentModifier = f2.c_2.B(modifier, padding)
                    val columnPolicy = f2.w_2.a(i_2.c, v3.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnMaterialized = v3.a_2.c(composer, contentModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    u_2.E(composer, columnPolicy, setMeasurePolicy)
                    u_2.E(composer, columnLocalMap, setLocalMap)
                    // The inner column's key hash and node application go through `a2.n_2.w`
                    // instead of the separate `u_2.v` and `u_2.A` calls the outer box uses.
                    a2.n_2.w(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    u_2.E(composer, columnMaterialized, setModifier)

                    // Title with the product name in bold italics
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val spans = ArrayList<androidx.compose.ui.text.d_2>()
                    ArrayList<Any?>()
                    // The span below is placed from `productStart`, so "ZAPRO+" must appear in the
                    // text at that position for the styling to land on it.
                    val productStart = ly.p_2.d1("Try ZAPRO+ Unlimited!", "ZAPRO+", 0, false, 6)
                    builder.append("Try ZAPRO+ Unlimited!")
                    val bold = s_2.j
                    val italic = androidx.compose.ui.text.font.FontStyle(1)
                    val productStyle = j0_2(
                        0L, 0L, bold, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65523
                    )
                    // 6 is the length of "ZAPRO+". If `productStart` is 4, right after "Try ", the
                    // span covers 4 to 10 and styles exactly that word.
                    spans.add(androidx.compose.ui.text.d_2(productStyle, productStart, productStart + 6, 8))
                    val title = builder.toString()
                    val ranges = ArrayList<Any?>(spans.size)
                    val spanCount = spans.size
                    // Each span is finished against the full text length, here 21 characters,
                    // before the styled text is built from the title and those ranges.
                    for (i in 0 until spanCount) {
                        ranges.add(spans[i].a(builder.length))
                    }
                    // The title string and its span ranges become the text passed to `d7.c`, which
                    // draws it with the `i` style changed by `s0_2.a`.
                    val titleText = androidx.compose.ui.text.h_2(title, ranges)
                    val typographyLocal = f7_2.b
                    val titleStyle = s0_2.a(
                        (composer.k(typographyLocal) as e7_2).i, 0L, 0L, s_2.i, null, null, 0L, 0L, null, null, 16777211
                    )
                    val white = b4.y_2.e
                    d7.c(titleText, null, white, 0L, 0L, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 384, 0, 131066)
                    f2.c_2.f(composer, f2.c_2.B(modifier, 4f))
                    d7.b(
                        "Stay up to date, always and everywhere!", null, white, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.k(typographyLocal) as e7_2).g, composer, 390, 0, 65530
                    )
                    val imageModifier = m00.b_2.t(modifier, padding, composer, modifier, 1.0f)
                    z1.n_2.c(
                        f4_2.s(R.drawable.try_tracx_plus, 0, composer), null, imageModifier, null,
                        androidx.compose.ui.layout.i_2.c, 0.0f, null, composer, painterStable or 0x61b0, 104
                    )
                    f2.c_2.f(composer, f2.c_2.B(modifier, padding))

                    // Button label with the product name in bold italics
                    val labelBuilder = androidx.compose.ui.text.e_2()
                    labelBuilder.b("Unlock ")
                    val labelItalic = androidx.compose.ui.text.font.FontStyle(1)
                    // The style pushed here is the one removed in the `finally` block. Text added
                    // between the two calls ("ZAPRO+") is the only part styled.
                    val pushedStyle = labelBuilder.e(
                        j0_2(0L, 0L, bold, labelItalic, null, null, null, 0L, null, null, null, 0L, null, null, 65523)
                    )
                    // Because of the `finally`, `d(pushedStyle)` runs even if appending throws. "
                    // Unlimited" is then appended only after that call, so it falls outside the
                    // bold italic style.
                    try {
                        labelBuilder.b("ZAPRO+")
                    } finally {
                        labelBuilder.d(pushedStyle)
                    }
                    labelBuilder.b(" Unlimited")
                    val label = labelBuilder.f()
                    val buttonModifier = f2_2.c(modifier, 1.0f)
                    val buttonPadding = 8f
                    val contentPadding = f2.c_2.e(buttonPadding, buttonPadding, 5)
                    // The button's handler is kept the same way as in case 20. `g0_2(3)` is built
                    // only when `N()` returns the `empty` marker.
                    var onClick: Any? = composer.N()
                    if (onClick === empty) {
                        onClick = g0_2(3)
                        composer.k0(onClick)
                    }
                    // The label built above is passed into the button content through `r1_2(21,
                    // label)`. The button spans the full width with 8f content padding.
                    c00.d_2.y(
                        onClick as xv.a_2, buttonModifier, false, contentPadding, 0L, null,
                        o3.d_2.d(809704260, r1_2(21, label), composer), composer, 1575990, 52
                    )
                    // The first `q(true)` matches the inner column's `d0`, and the second matches
                    // the outer box's `d0`. Their order follows the nesting.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.T()
                }
                Unit
            }
            // Returns the `Int` argument plus one, for example 4 becomes 5. A non-`Int` `first`
            // fails the cast.
            22 -> (first as Int) + 1
            // `first` is ignored. The participant's id is read from the `a` field of the `j2_2`
            // passed as `second`.
            23 -> ((second as j2_2).a as Participant).id
            24 -> {
                val composer = first as t_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Lazily built and cached vector icon
                    var icon = xm.b_2.h
                    if (icon == null) {
                        val iconBuilder = h4.e_2(
                            "Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fillType = h0_2.a
                        val black = b4.y_2.b
                        val fill = a1_2(black)
                        val path = ArrayList<Any?>(32)
                        // Tracing the path from (17.77, 3.77): the points are (16, 2), (6, 12),
                        // (16, 22), (17.77, 20.23), (9.54, 12), then it closes back to the start.
                        // This gives a left-pointing chevron in the 24 by 24 viewport.
                        path.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(17.77f, 3.77f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.77f, -1.77f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-10.0f, 10.0f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(10.0f, 10.0f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.77f, -1.77f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-8.23f, -8.23f))
                        path.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                        // The path is filled with black here. The color seen on screen comes from
                        // the `b4.y_2.e` tint passed when the icon is drawn.
                        h4.e_2.a(iconBuilder, path, fill)
                        icon = iconBuilder.b()
                        // The stored icon is shared by every later call and every
                        // `DependencyDefinitions` instance with id 24.
                        xm.b_2.h = icon
                    }
                    n2_2.b(icon, null, null, b4.y_2.e, composer, 3120, 4)
                } else {
                    composer.T()
                }
                Unit
            }
            25 -> {
                val element = second as kotlin.coroutines.CoroutineContext.Element
                var result: Any? = first
                // Only elements of type `yy.s_2` change the accumulator. Any other element returns
                // `first` unchanged.
                if (element is yy.s_2) {
                    val count = first as? Int
                    // A null or non-`Int` accumulator counts as 1, so it becomes 2 on the first
                    // `yy.s_2` element.
                    val current = count ?: 1
                    // An accumulator of 0 is replaced by the element itself. Otherwise it grows by
                    // one, for example 3 becomes 4.
                    result = if (current == 0) element else current + 1
                }
                result
            }
            26 -> {
                // Keeps the first `yy.s_2` found: a non-null `first` is returned as is. Otherwise
                // the element is returned if it is a `yy.s_2`, or null if it is not.
                val found = first as yy.s_2?
                val element = second as kotlin.coroutines.CoroutineContext.Element
                found ?: if (element is yy.s_2) element else null
            }
            27 -> {
                val state = first as v
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Non-`yy.s_2` elements leave the state untouched, so `state.d` counts only the
                // matching elements.
                if (element is yy.s_2) {
                    // Calls `b` on the element with `state.a`, then stores the result and the
                    // element at the same index of `state.b` and `state.c`, keeping the two arrays
                    // aligned.
                    val oldValue = element.b(state.a)
                    val values = state.b
                    val index = state.d
                    // `state.d` must be below the size of both arrays. Otherwise the assignment
                    // throws `ArrayIndexOutOfBoundsException`.
                    values[index] = oldValue
                    val elements = state.c
                    // The index is advanced before the element is written, but both writes use the
                    // old `index`. A state starting at 0 fills slot 0 and ends with `d` = 1.
                    state.d = index + 1
                    elements[index] = element
                }
                // The same state object is returned, so each fold step keeps writing into the
                // shared arrays.
                state
            }
            else -> (second as s1_2).a.h()
        }
    }
}
