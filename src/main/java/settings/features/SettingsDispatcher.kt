/*
 * Puts many unrelated single-argument actions behind one function type; the id fixed at
 * construction picks which branch of invoke runs. Each branch casts its argument to the type it
 * expects and throws ClassCastException on anything else. The branches turn a feature on or off in
 * preferences and in FeatureState, register Koin definitions, replace non-empty collections and
 * check argument types. They also convert between packed-long wrappers and two-component wrappers.
 * Any id not listed, including a negative one, falls to the last branch.
 */
package settings.features

import androidx.compose.material.ModalBottomSheetValue
import com.squareup.moshi.Moshi
import app.util9.putPreferenceValue
import config.FeatureState
import di.ModuleDefinitions
import settings.features.SettingsValueHolder as ValueHolder
import nu.veldezo.event_core.global.Feature
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.core.definition.Kind
import prefs.RankingPrefs
import sportid.SportIdStore
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import a4.a
import x1.b
import x1.a
import a4.*
import l5.*
import androidx.compose.ui.text.input.ImeAction
import retrofit2.Retrofit
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import kotlinx.collections.immutable.PersistentMap
import org.koin.core.module.Module
import kotlinx.collections.immutable.PersistentList
import org.koin.core.qualifier.StringQualifier
import androidx.compose.animation.core.AnimationScope
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

public final class SettingsDispatcher(@JvmField val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // An enabled feature is switched off and a disabled one on, and the preference is
                // rewritten only when the stored list changes. For example, stored [A, B] with B
                // enabled gives the list [A], saved under enabled_features as "A"; entries are
                // joined by semicolons from each feature's toString.
                val feature = p1 as Feature
                // The stored list and the in-memory set are both updated
                if (feature.isEnabled) {
                    if (RankingPrefs.enabledFeatures.contains(feature)) {
                        val list = RankingPrefs.enabledFeatures.toMutableList()
                        list.remove(feature)
                        val editor = RankingPrefs.defaultPreferences.edit()
                        putPreferenceValue(editor, "enabled_features" to list.joinToString(";"))
                        editor.apply()
                    }
                    FeatureState.activeFeatures.remove(feature)
                } else {
                    if (!RankingPrefs.enabledFeatures.contains(feature)) {
                        val list = RankingPrefs.enabledFeatures.toMutableList()
                        list.add(feature)
                        val editor = RankingPrefs.defaultPreferences.edit()
                        putPreferenceValue(editor, "enabled_features" to list.joinToString(";"))
                        editor.apply()
                    }
                    FeatureState.activeFeatures.add(feature)
                }
                return Unit
            }
            1 -> {
                val module = p1 as org.koin.core.module.Module
                // Registers Moshi as a factory and Retrofit as a singleton, both under the
                // sport_id qualifier, so lookups have to name that qualifier. In Koin, a factory
                // gives a new instance on each request and a singleton gives one shared instance.
                val qualifier = org.koin.core.qualifier.StringQualifier("sport_id")
                val definition = ModuleDefinitions(5, 0.toByte())
                val scopeQualifier = s90.b_2.c
                val beanDefinition = org.koin.core.definition.BeanDefinition(scopeQualifier, Moshi::class, qualifier, definition, Kind.Factory)
                module.a(org.koin.core.instance.FactoryInstanceFactory(beanDefinition))
                val singleQualifier = org.koin.core.qualifier.StringQualifier("sport_id")
                val singleDefinition = ModuleDefinitions(6, 0.toByte())
                val singleBeanDefinition = org.koin.core.definition.BeanDefinition(scopeQualifier, retrofit2.Retrofit::class, singleQualifier, singleDefinition, Kind.Singleton)
                module.a(org.koin.core.instance.SingleInstanceFactory(singleBeanDefinition))
                return Unit
            }
            2 -> {
                val module = p1 as org.koin.core.module.Module
                // The database and the store are both unqualified singletons under the same scope
                // qualifier as branch 1.
                val databaseDefinition = ModuleDefinitions(1, 0.toByte())
                val kind = Kind.Singleton
                val scopeQualifier = s90.b_2.c
                val databaseBean = org.koin.core.definition.BeanDefinition(scopeQualifier, SportIdDatabase::class, null, databaseDefinition, kind)
                module.a(org.koin.core.instance.SingleInstanceFactory(databaseBean))
                val storeDefinition = ModuleDefinitions(2, 0.toByte())
                val storeBean = org.koin.core.definition.BeanDefinition(scopeQualifier, SportIdStore::class, null, storeDefinition, kind)
                module.a(org.koin.core.instance.SingleInstanceFactory(storeBean))
                return Unit
            }
            3 -> {
                val list = p1 as kotlinx.collections.immutable.PersistentList<*>
                // A non-empty list is swapped for the value in py.g_2.b; an empty list comes back
                // unchanged.
                return if (!list.isEmpty()) py.g_2.b else list
            }
            4 -> {
                var map: Map<*, *> = p1 as kotlinx.collections.immutable.PersistentMap<*, *>
                // A non-empty map is replaced by the result of com.bumptech.glide.d_2.m(); an
                // empty one is returned as given.
                if (!map.isEmpty()) {
                    val emptyMap = qy.c_2.c
                    map = com.bumptech.glide.d_2.m()
                }
                return map
            }
            5 -> {
                val builder = p1 as ut.b_2
                // Reads the config's two fields and registers one handler under ut.g_2.e and
                // another under ut.g_2.f, each built from those fields and the builder.
                val config = builder.b as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
                val handlers = config.b
                val entries = config.a
                builder.a(ut.g_2.e, vt.d_2(handlers, entries, null, builder))
                builder.a(ut.g_2.f, vt.e_2(handlers, entries, null, builder))
                return Unit
            }
            6 -> {
                val item = p1 as vt.a_2
                return item.a.toString()
            }
            7 -> {
                // This branch only checks the argument's type and returns Unit, and branches 10,
                // 11, 13 and 14 do the same.
                p1 as os.d_2
                return Unit
            }
            8 -> {
                val config = p1 as gt.z_2
                // Sets config.f to a Duration of five seconds.
                config.f = 5.toDuration(DurationUnit.SECONDS)
                return Unit
            }
            9 -> {
                // Stores the argument in a shared holder, replacing whatever an earlier call put
                // there.
                ValueHolder.value = p1 as cl.b_2
                return Unit
            }
            10 -> {
                p1 as List<*>
                return Unit
            }
            11 -> {
                p1 as androidx.compose.ui.text.input.ImeAction
                return Unit
            }
            12 -> {
                val value = p1 as ModalBottomSheetValue
                // Every sheet state except HalfExpanded yields true, so Expanded gives true and
                // HalfExpanded gives false.
                return value != ModalBottomSheetValue.HalfExpanded
            }
            13 -> {
                p1 as Throwable
                return Unit
            }
            14 -> {
                p1 as androidx.compose.animation.core.AnimationScope<*, *>
                return Unit
            }
            15 -> {
                (p1 as xv.a_2).e()
                return Unit
            }
            16 -> {
                val floatValue = p1 as Float
                return x1.k_2(floatValue)
            }
            17 -> {
                // The int is widened to a float first, so 3 becomes 3.0f.
                val f = (p1 as Int).toFloat()
                return x1.k_2(f)
            }
            // toInt truncates toward zero, so 2.7f gives 2, -2.7f gives -2, and NaN gives 0.
            18 -> return (p1 as x1.k_2).a.toInt()
            19 -> {
                val value = (p1 as l5.f_2).a
                return x1.k_2(value)
            }
            20 -> {
                val value = (p1 as x1.k_2).a
                return l5.f_2(value)
            }
            // Two floats are packed into the high and low 32 bits of a long
            21 -> {
                // The high 32 bits hold the first float's raw bits and the low 32 bits the
                // second's, so 0x3F800000_40000000 unpacks to (1.0f, 2.0f).
                val packed = (p1 as l5.g_2).a
                return x1.l_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            22 -> {
                val vector = p1 as x1.l_2
                // The mask keeps sign extension out of the high half. For -1.0f the raw bits are
                // 0xBF800000, a negative int, and toLong alone would set all 32 upper bits,
                // overwriting the first component.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                return l5.g_2(packed)
            }
            23 -> {
                // Same bit layout as branch 21, read from a4.e_2.
                val packed = (p1 as a4.e_2).a
                return x1.l_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            24 -> {
                val vector = p1 as x1.l_2
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                return a4.e_2(packed)
            }
            25 -> {
                // Same bit layout as branch 21, read from a4.b_2.
                val packed = (p1 as a4.b_2).a
                return x1.l_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            26 -> {
                val vector = p1 as x1.l_2
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                return a4.b_2(packed)
            }
            // Two ints are packed into the high and low 32 bits of a long
            27 -> {
                // Here the halves are signed ints, not float bits, and each is converted to a
                // float: high 3 and low 0xFFFFFFFF give (3.0f, -1.0f).
                val packed = (p1 as l5.j_2).a
                return x1.l_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            28 -> {
                val vector = p1 as x1.l_2
                // Math.round rounds halves upward, so (2.6f, -1.4f) becomes 3 and -1. The mask
                // trims -1 to 0xFFFFFFFF, which packs to 0x00000003_FFFFFFFF, and branch 27 reads
                // that back as (3.0f, -1.0f).
                val packed = (Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL)
                return l5.j_2(packed)
            }
            else -> {
                // Reached for 29 and for any other unmatched id; it decodes l5.l_2 the same way as
                // branch 27.
                val packed = (p1 as l5.l_2).a
                return x1.l_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
        }
    }

    /** Runs this dispatcher's action for [p1] (as the features list calls it). */
    fun dispatch(p1: Any?): Any? = invoke(p1)
}
