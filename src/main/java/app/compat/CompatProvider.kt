/*
 * Bundles several unrelated platform adapters in one open class whose only state, the Int `kind`,
 * picks the result of `w()` and `zza()`. The companion holds prebuilt instances for kinds 18 and
 * 20–29, each tied to one typed flag read in `zza()`, plus static helpers for class-file path
 * checks, ViewModelProvider creation and main-thread detection. The camcorder methods forward to
 * the platform CamcorderProfile statics. The profile-installer callbacks `h()` and `i()` log under
 * the "ProfileInstaller" tag. No method caches anything, so every call recomputes or rereads its
 * value.
 */
package app.compat

import android.media.CamcorderProfile
import androidx.camera.camera2.internal.CamcorderProfileLookup as CamcorderProfileHelper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.compare.StringConcat
import com.google.android.gms.internal.measurement.b7
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.d7
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.x6_2
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet

/**
 * `kind` is set once in the constructor; only `w()` and `zza()` branch on it, and every other
 * method behaves the same for all kinds.
 */
open class CompatProvider(@JvmField val kind: Int) :
    CamcorderProfileHelper,
    t7.b_2,
    androidx.profileinstaller.b_2,
    ao.q_2,
    bl.a_2,
    com.google.android.gms.measurement.internal.w_2 {
    /**
     * These shared instances carry no cached value, so each `zza()` call on them rereads the flag
     * at that moment.
     */
    companion object {
        @JvmField
        val FLAG_BOOLEAN_B = CompatProvider(18)

        @JvmField
        val FLAG_BOOLEAN_C = CompatProvider(20)

        @JvmField
        val FLAG_BOOLEAN_D = CompatProvider(21)

        @JvmField
        val FLAG_BOOLEAN_E = CompatProvider(22)

        @JvmField
        val FLAG_STRING_F = CompatProvider(23)

        @JvmField
        val FLAG_INT_G = CompatProvider(24)

        @JvmField
        val FLAG_INT_H = CompatProvider(25)

        @JvmField
        val FLAG_STRING_I = CompatProvider(26)

        @JvmField
        val FLAG_LONG_J = CompatProvider(27)

        @JvmField
        val FLAG_LONG_K = CompatProvider(28)

        @JvmField
        val FLAG_INT_L = CompatProvider(29)

        /**
         * Returns false only when `path.b()` ends in ".class" in any letter case, so "Foo.CLASS"
         * gives false and "Foo.kt" gives true.
         */
        @JvmStatic
        fun isNotClassFile(path: z70.w_2): Boolean {
            val root = a80.h_2.f
            return !path.b().endsWith(".class", ignoreCase = true)
        }

        /**
         * Owners that supply default creation extras pass them to the factory; every other owner
         * gets CreationExtras.Empty.
         */
        @JvmStatic
        fun createViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider {
            val extras =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            // The provider is bound to the owner's ViewModelStore, so ViewModels it creates live
            // and are reused as long as that store.
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        /**
         * A thread with no Looper gets null from myLooper(), so it counts as not main.
         */
        @JvmStatic
        fun isMainThread(): Boolean = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
    }

    override fun get(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    override fun hasProfile(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * True only when the runtime object is a SwitchLambda; plain CompatProvider instances give
     * false.
     */
    open fun isInstanceOfSubtype(): Boolean = this is SwitchLambda

    /**
     * The prefix comes from StringConcat.concat with this object's hash code and ", "; components
     * follow with joinToString's default ", " separator, so joinComponents(1, null) yields that
     * prefix plus "1, null".
     */
    open fun joinComponents(vararg components: Any?): String =
        components.joinToString(prefix = StringConcat.concat(hashCode(), ", "))

    override fun h() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps an installer result code to its name; 9 and any unlisted code map to an empty message.
     */
    override fun i(index: Int, arg: Any?) {
        val s =
            when (index) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Only codes 6–8 log at error level with `arg` as the throwable, so there `arg` must be a
        // Throwable or null or the cast throws; for example i(7, e) logs "RESULT_IO_EXCEPTION"
        // with e's stack trace.
        if (index == 6 || index == 7 || index == 8) {
            android.util.Log.e("ProfileInstaller", s, arg as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", s)
        }
    }

    /**
     * Only `first` reaches the target, paired with a fixed 0f; `second` and `third` are ignored.
     */
    open fun setAlphaValue(first: Float, second: Float, third: Float, target: ProgressDispatcher) {
        target.setValues(first, 0.0f)
    }

    /**
     * Each call returns a new empty collection: kind 9 a TreeSet, kind 10 an ArrayList, and every
     * other kind, including all companion instances, a TreeMap.
     */
    override fun w(): Any =
        when (kind) {
            9 -> TreeSet<Any?>()
            10 -> ArrayList<Any?>()
            else -> TreeMap<Any?, Any?>()
        }

    /**
     * Ignores its input and always returns null.
     */
    override fun v(input: bl.n_2): Any? = null

    /**
     * Each branch reads one value through `.b()` and casts it, so a value of another type throws
     * ClassCastException; kind 29 and every unlisted kind take the last branch.
     */
    override fun zza(): Any? =
        when (kind) {
            // Kinds 20–22 return a Boolean.
            20 -> {
                val flags = b7.b.a.a as c7_2
                d7.b.b() as Boolean
            }
            21 -> {
                val flags = t7_2.b.a.a as u7_2
                v7_2.a.b() as Boolean
            }
            22 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                val flags = d9_2.b.a.a as e9_2
                f9_2.a.b() as Boolean
            }
            // Kinds 23 and 26 return a nullable String.
            23 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                x6_2.l.b() as String?
            }
            // Kinds 24, 25 and 29 narrow a Long with toInt(), keeping only the low 32 bits, so
            // 4294967297L becomes 1.
            24 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                (x6_2.o0.b() as Long).toInt()
            }
            25 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                (x6_2.r.b() as Long).toInt()
            }
            26 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                x6_2.M.b() as String?
            }
            // Kinds 27 and 28 return the Long unchanged.
            27 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                x6_2.A.b() as Long
            }
            28 -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                x6_2.L.b() as Long
            }
            else -> {
                val list = com.google.android.gms.measurement.internal.f0_2.a
                v6_2.b.get()
                (x6_2.O.b() as Long).toInt()
            }
        }
}
