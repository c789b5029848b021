/*
 * Turns an integer type into a default-value provider. Every invoke runs the matching branch
 * afresh, so nothing is cached and each call builds new objects such as handlers, map options,
 * factories or a disk-cache setup. Some branches log, return Unit or null, or throw. The
 * reflective lookups return null on any failure. Type 27 builds on type 26, and type 25 relies on
 * the two reflective helpers below the class.
 */
package app.timeline

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import app.logging.AppLog
import com.google.android.gms.maps.GoogleMapOptions
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.lang.reflect.Method
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.compose.foundation.lazy.LazyListState

// Each type produces a different lazily created default value.
class LazyDefaults(private val type: Int) : () -> Any? {

    /**
     * The second argument is discarded, so this behaves exactly like the primary constructor.
     */
    constructor(type: Int, ignored: Any?) : this(type)

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                AppLog.info("Close Channel SDK register properties success")
                Unit
            }
            1 -> g3.v.b("Unexpected call to default provider")
            2 -> lz.c_2(gt.o_2.a, 0)
            3 -> Unit
            4 -> null
            // A list state positioned at the first item with zero offset.
            5 -> androidx.compose.foundation.lazy.LazyListState(0, 0)
            6 -> lz.c_2(gt.d_2.a, 0)
            7 -> g3.u_2.y(null)
            8 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            9 -> ic.b_2.a
            10 -> ic.m_2.a
            11 -> Unit
            12 -> Unit
            13 -> jo.d_2.a()
            14 -> GoogleMapOptions()
            15 -> Handler(Looper.getMainLooper())
            16 -> ko.b_2()
            17 -> g3.u_2.y(null)
            18 -> g3.u_2.y(false)
            19 -> Unit
            20 -> {
                val fileSystem = z70.k_2.a
                val directory = z70.k_2.b.e("coil3_disk_cache")
                // Starts at 10485760 bytes, the floor, and stays there if creating the directory
                // or reading StatFs throws.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // Uses the volume's total block count, not free space. A 64 GB volume gives
                    // about 1.28 GB, which is clamped to 262144000, while a 1 GB volume gives
                    // about 20 MB, which is kept.
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (_: Exception) {
                }
                lc.g_2(maxSize, fileSystem, directory)
            }
            // Maps each directionality's numeric value to its enum entry; if two entries shared a
            // value, the last one would be kept.
            21 -> CharDirectionality.entries.associateBy { it.value }
            22 -> {
                val kind = jz.j_2.j
                val typeParameters = arrayOf<jz.g_2>()
                if ("kotlin.Unit".isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == jz.j_2.g) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                Unit.serializer().descriptor
            }
            // nextInt excludes its bound, so results span 65536 to 2147483647, which is
            // Int.MAX_VALUE.
            23 -> kotlin.random.Random.Default.nextInt(2147418112) + 65536
            24 -> androidx.lifecycle.SavedStateViewModelFactory()
            25 -> {
                val builder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
                // Each created view model gets a SavedStateHandle built from the CreationExtras
                // passed to the factory.
                val initializer: (androidx.lifecycle.viewmodel.CreationExtras) -> ViewModel = { navSavedStateViewModel(it.createSavedStateHandle()) }
                builder.addInitializer(navSavedStateViewModelClass, initializer)
                builder.build()
            }
            26 -> try {
                // getThreadSession is looked up among the declared methods and made accessible.
                // Any Throwable, including a missing method, yields null.
                val m = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                m.isAccessible = true
                m
            } catch (_: Throwable) {
                null
            }
            27 -> try {
                // Reruns the type 26 lookup on a new instance, then searches the returned session
                // class for a four-argument beginTransaction. A null session or a missing method
                // yields null.
                val threadSession = LazyDefaults(26).invoke() as Method?
                threadSession?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java
                )
            } catch (_: Throwable) {
                null
            }
            // Type 28 uses WeekDay values, and every other type, negatives included, falls through
            // to Month values.
            28 -> lz.z_2(WeekDay.values(), "io.ktor.util.date.WeekDay")
            else -> lz.z_2(Month.values(), "io.ktor.util.date.Month")
        }
    }
}

/**
 * Kind 25 is navigation's NavBackStackEntry navResultSavedStateFactory (javap of navigation-common 2.9.5):
 * viewModelFactory { initializer { SavedStateViewModel(createSavedStateHandle()) } }. Its view model class,
 * NavBackStackEntryImpl.SavedStateViewModel, is private to the library and no public API builds it, so it is
 * reached by reflection.
 */
@Suppress("UNCHECKED_CAST")
private val navSavedStateViewModelClass: KClass<ViewModel> by lazy {
    // Resolved on first access. If the class is absent, the exception propagates and the next
    // access tries again.
    Class.forName("androidx.navigation.internal.NavBackStackEntryImpl\$SavedStateViewModel").kotlin as KClass<ViewModel>
}

/**
 * Each call makes a new instance through the class's constructor that takes a SavedStateHandle,
 * after making that constructor accessible.
 */
private fun navSavedStateViewModel(handle: SavedStateHandle): ViewModel =
    navSavedStateViewModelClass.java.getDeclaredConstructor(SavedStateHandle::class.java)
        .apply { isAccessible = true }
        .newInstance(handle)
