/*
 * Packs several unrelated jobs into one holder, where an integer kind picked by the constructor
 * decides what goes in the shared field value and which methods can be used. One group builds
 * AES-GCM keys in the Android Keystore (generateAesKey), opens and round-trip checks them through
 * a keystore holder (createVerifiedKey), then encrypts and decrypts with a key holder. Another
 * group parses an encrypted keyset, decrypts it with such a master key (readKeyset), checks it and
 * turns it into an Aead primitive set (getPrimitive). The rest handle Coil memory-cache keys and
 * lookups, CameraX feature-group resolution, a subscription check and several small callbacks.
 * Each method casts value to the type it needs, so calling it on a holder of a different kind
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)
package app.keystore

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.camera.camera2.internal.h1_2
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.core.Preview
import androidx.compose.foundation.text.selection.f1_2
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.measurement.internal.t3_2
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.q_2
import ff.s_2
import hc.k_2
import hc.o_2
import hc.t_2
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.ProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.time.Instant
import java.time.ZoneOffset
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import nu.veldezo.event_core.data.remote.response.AccountSubscriptionResponse
import pj.p_2
import app.coroutines2.g3_2
import app.coroutines2.j3_2
import app.coroutines2.z2
import ig.l_2
import app.coroutines2.a
import rm.i_2
import rm.j_2
import app.viewparent.d0_2
import ty.a0_2
import vm.b0_2
import vm.f0_2
import vm.h0_2
import vm.i0_2
import vm.m_2
import vm.y_2
import androidx.camera.core.impl.Config
import w0.o1_2
import androidx.camera.core.impl.CameraInfoInternal
import wm.g_2
import wm.h_2
import wp.g
import coil3.request.Options
import vy.i
import qq.c
import com.google.crypto.tink.shaded.protobuf.ByteString
import app.remoteapi.InAppPaymentApi
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import coil3.memory.MemoryCache.Key
import coil3.memory.MemoryCache.Value
import androidx.collection.MutableLongList
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import kotlinx.coroutines.channels.ProducerScope
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import coil3.request.ImageRequest
import coil3.size.Dimension.Pixels
import coil3.size.Size
import com.google.crypto.tink.Aead
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Holder whose [kind] selects the role it plays; [value] keeps the state of that role.
 */
open class TypedHolder : e_2, p_2, o1_2, q3.c_2, sp.c_2, zc.b_2 {

    /**
     * Set once per instance. It records which constructor branch filled value, and toString checks
     * it for kind 11.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because containsAlias2 swaps in a freshly loaded KeyStore after a transient failure.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores the given value as is; copyKeyset and readKeyset use it with kind 11 to wrap a
     * keyset.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * The Boolean only picks this overload; value stays null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(inAppPaymentsApi: app.remoteapi.InAppPaymentApi) {
        kind = 29
        value = inAppPaymentsApi
    }

    /**
     * The second argument only picks this overload; getCachedImage and getCacheKey later cast
     * value back to t_2.
     */
    constructor(imageLoader: t_2, unused: wb.b_2) {
        kind = 15
        value = imageLoader
    }

    /**
     * Kind 9 needs a manager whose c map has primitiveClass as a key, with Void as the one
     * exception; newKeyData later casts value back to g3.a_2.
     */
    constructor(keyManager: g3.a_2, primitiveClass: Class<*>) {
        kind = 9
        if (!(keyManager.c as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger $keyManager does not support primitive class ${primitiveClass.name}"
            )
        }
        value = keyManager
    }

    constructor(flag: Boolean) {
        kind = 8
        // The object under construction is handed to a8.w_2 together with the flag.
        value = a8.w_2(this, flag)
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> value = c0.a_2(context, 0.toByte())
            else -> value = context.applicationContext
                .getSharedPreferences("core-google-shortcuts.PREF_FILE_NAME", 0)
                .edit()
        }
    }

    constructor(view: View) {
        kind = 14
        // From API 30 a d0_2 bound to the view is used; older releases get mj.a_2.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = d0_2(view)
            controller.b = view
            value = controller
        } else {
            value = mj.a_2(view)
        }
    }

    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    /**
     * Kind 17 loads the alias with no password. A missing entry gives InvalidKeyException, and an
     * entry that is not a SecretKey fails the cast. encrypt and decrypt use the key stored here.
     */
    constructor(alias: String, keyStore: KeyStore) {
        kind = 17
        value = keyStore.getKey(alias, null /* password */) as SecretKey?
        if (value == null) {
            throw InvalidKeyException("Keystore cannot load the key with ID: $alias")
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                value = androidx.paging.HintHandler()
            }
            13 -> {
                // Kind 13 enters the store only if its b flag is false. When c is already set,
                // r3.a_2.a receives the message about entering twice before b() runs and c is set
                // again.
                val store = androidx.lifecycle.o_2(1)
                value = store
                if (!store.b) {
                    if (store.c) {
                        r3.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.b()
                    store.c = true
                }
            }
            18 -> {
                value = try {
                    // AndroidKeyStore must be loaded with a null parameter before use. Checked
                    // failures become IllegalStateException, so a kind 18 holder always has a
                    // loaded store.
                    KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
            23 -> {
                // API 26 and up gets t6.f_2, older releases t6.e_2; both receive this holder.
                value = if (Build.VERSION.SDK_INT >= 26) {
                    t6.f_2(this)
                } else {
                    t6.e_2(this)
                }
            }
            else -> value = oj.g_2()
        }
    }

    /**
     * Kind 22 copies the array into a MutableLongList. With values of size 3, the list starts with
     * capacity 3 and b = 0. No growth or tail shift happens, the three longs land at 0..2, and b
     * becomes 3. A null array gives an empty list of capacity 16.
     */
    constructor(values: LongArray?) {
        kind = 22
        val list: androidx.collection.MutableLongList
        if (values != null) {
            val elements = values.copyOf()
            list = androidx.collection.MutableLongList(elements.size)
            val index = list.b
            if (index < 0) {
                v1.a_2.d("")
            }
            if (elements.size != 0) {
                val newSize = elements.size + index
                val current = list.a
                // Growth is the larger of the needed size and 1.5 times the current capacity.
                if (current.size < newSize) {
                    list.a = current.copyOf(Math.max(newSize, current.size * 3 / 2))
                }
                val content = list.a
                val size = list.b
                // Moves any existing tail right so the new elements fit at index.
                if (index != size) {
                    content.copyInto(content, elements.size + index, index, size)
                }
                elements.copyInto(content, index, 0, elements.size)
                list.b += elements.size
            }
        } else {
            list = androidx.collection.MutableLongList(16)
        }
        value = list
    }

    override fun j() {
    }

    override fun k(image: k_2) {
        // The image argument is ignored; value must be a ProducerScope that is also a vy.n_2,
        // which receives sq.f_2.a.
        val state = value as kotlinx.coroutines.channels.ProducerScope<*>
        (state as vy.n_2).i(sq.f_2.a)
    }

    override fun m(image: k_2) {
    }

    override fun p(display: i8.e_2) {
        // Requires value to hold a WindowManager; its default display goes to display.d.
        display.d((value as WindowManager).getDefaultDisplay())
    }

    override fun q(item: com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel?, target: com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>) {
        // A null value throws even when item is null, because the ranges check runs first.
        val ranges = value as com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges?
            ?: throw UninitializedPropertyAccessException("lateinit property ranges has not been initialized")
        if (item == null) {
            return
        }
        target.g(ranges, item)
    }

    override fun r(image: k_2) {
    }

    override fun a(): Config = (value as Config)

    fun getCachedImage(
        request: coil3.request.ImageRequest,
        key: coil3.memory.MemoryCache.Key,
        size: coil3.size.Size,
        scale: Scale
    ): coil3.memory.MemoryCache.Value? {
        // Check if the request can be read from the cache.
        val memoryCachePolicy = request.j
        val precision = request.r
        // When the request's memory-cache policy does not allow reads, this returns null without
        // touching the cache.
        if (!memoryCachePolicy.readEnabled) return null

        // A null cache from d() counts as a miss.
        val memoryCache = (value as t_2).d()
        // The memory cache checks the strong cache, then the weak references, and drops an
        // image that cannot be shared (public MemoryCache.get does what the inlined code did).
        val cached: coil3.memory.MemoryCache.Value? = memoryCache?.get(key)

        if (cached != null) {
            val image = cached.a
            val bitmapImage = image as? hc.a_2
            var valid = true
            // Only bitmap images go through wb.b_2.Q, with a null bitmap config treated as
            // ARGB_8888. Other image types pass this check.
            val configAllowed = if (bitmapImage == null) {
                true
            } else {
                val config = bitmapImage.a.config
                wb.b_2.Q(request, config ?: Bitmap.Config.ARGB_8888)
            }
            if (configAllowed) {
                // Check if the cache has the image for the given size.
                val cachedSize = key.b["coil#size"]
                if (cachedSize != null) {
                    if (cachedSize != size.toString()) {
                        valid = false
                    }
                } else {
                    val isSampled = cached.b["coil#is_sampled"] as? Boolean
                    // Parsed as sampled OR (size not coil3.size.Size.c AND precision not INEXACT). An
                    // unsampled INEXACT hit is accepted at any size.
                    if ((isSampled ?: false) || size != coil3.size.Size.c && precision != Precision.INEXACT) {
                        // From here the cached pixel size is compared with the smaller of the
                        // requested and the maximum bound.
                        val width = image.b()
                        val height = image.height
                        val maxSize = if (image is hc.a_2) {
                            // Bitmap images take their maximum size from the request through
                            // xc.h_2.b; other images use coil3.size.Size.c.
                            o_2.e(request, xc.h_2.b) as coil3.size.Size
                        } else {
                            coil3.size.Size.c
                        }
                        // A dimension that is not in pixels counts as Int.MAX_VALUE, so the
                        // smaller pixel bound wins.
                        val widthLimit = Math.min(
                            (size.a as? coil3.size.Dimension.Pixels)?.a ?: Int.MAX_VALUE,
                            (maxSize.a as? coil3.size.Dimension.Pixels)?.a ?: Int.MAX_VALUE
                        )
                        val heightLimit = Math.min(
                            (size.b as? coil3.size.Dimension.Pixels)?.a ?: Int.MAX_VALUE,
                            (maxSize.b as? coil3.size.Dimension.Pixels)?.a ?: Int.MAX_VALUE
                        )
                        // Example: a cached 200x100 image with 100x100 limits gives multipliers
                        // 0.5 and 1.0. FIT keeps 0.5 with a difference of 100, so EXACT rejects it
                        // and INEXACT accepts it because it would only shrink. FILL keeps 1.0 with
                        // a difference of 0, and that hit is accepted.
                        var multiplier = widthLimit.toDouble() / width
                        val heightMultiplier = heightLimit.toDouble() / height
                        val effectiveScale =
                            if (widthLimit != Int.MAX_VALUE && heightLimit != Int.MAX_VALUE) scale else Scale.FIT
                        val difference = when (effectiveScale) {
                            Scale.FILL -> if (multiplier > heightMultiplier) {
                                Math.abs(widthLimit - width)
                            } else {
                                multiplier = heightMultiplier
                                Math.abs(heightLimit - height)
                            }
                            Scale.FIT -> if (multiplier < heightMultiplier) {
                                Math.abs(widthLimit - width)
                            } else {
                                multiplier = heightMultiplier
                                Math.abs(heightLimit - height)
                            }
                        }
                        // A difference of one pixel or less is accepted whatever the multiplier.
                        if (difference > 1) {
                            when (precision) {
                                Precision.EXACT -> if (multiplier != 1.0) valid = false
                                Precision.INEXACT -> if (multiplier > 1.0) valid = false
                            }
                        }
                    }
                }
            } else {
                valid = false
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    fun getCacheKey(
        request: coil3.request.ImageRequest,
        data: Any,
        options: Options,
        eventListener: hc.g_2,
    ): coil3.memory.MemoryCache.Key? {
        // Check if the data can be cached.
        val memoryCachePolicy = request.j
        val extras = request.e
        if (memoryCachePolicy == CachePolicy.DISABLED) return null

        // Compute the memory cache key.
        val keyers = (value as t_2).d.c
        var memoryCacheKey: String? = null
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as qc.a_2
            if ((pair.second as ew.d_2).r(data)) {
                val candidate: String? = when (keyer.a) {
                    // Kind 0 keys only android.resource URIs and appends the uiMode bits under
                    // mask 0x30, so the key changes when those bits change.
                    0 -> {
                        val uri = data as hc.z_2
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            "$uri:${configuration.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }
                    // Kind 1 handles URIs with no scheme or the file scheme and a non-null e. It
                    // skips android_asset paths and requests whose xc.h_2.c option is false, and
                    // appends the path's last-modified value. If that metadata is null, the
                    // literal null is appended.
                    1 -> {
                        val uri = data as hc.z_2
                        val scheme = uri.c
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && o_2.h(uri).firstOrNull() == "android_asset" ||
                            !(o_2.f(options, xc.h_2.c) as Boolean)
                        ) {
                            null
                        } else {
                            val path = o_2.g(uri)
                            if (path != null) {
                                val lastModified = options.f.D(xt.j_2.a(path)).g as Long?
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as hc.z_2).a
                }
                if (candidate != null) {
                    memoryCacheKey = candidate
                    break
                }
            }
        }
        // With no key, the request is neither read from nor written to the memory cache.
        if (memoryCacheKey == null) return null

        // Requests with transformations keep the size in the key.
        if ((o_2.e(request, xc.h_2.a) as List<*>).isNotEmpty()) {
            val extrasWithSize = extras.toMutableMap()
            extrasWithSize["coil#size"] = options.b.toString()
            return coil3.memory.MemoryCache.Key(memoryCacheKey, extrasWithSize)
        }
        return coil3.memory.MemoryCache.Key(memoryCacheKey, extras)
    }

    /**
     * Depth-first search over keeping or dropping each feature, with list order as priority and
     * keeping tried first. For [A, B] the order is {A,B}, {A}, {B}, {}. The first combination that
     * passes returns u0.b_2; otherwise u0.c_2.a. Up to 2^n full combinations can be checked.
     */
    fun resolveFeatureGroupByPriority(
        sessionConfig: androidx.camera.core.SessionConfig,
        features: ArrayList<*>,
        index: Int,
        selectedFeatures: List<Any?>
    ): u0.f_2 {
        // Past the last feature, the selection built so far is tested against the camera in value.
        if (index >= features.size) {
            val resolved = hf.e_2.J(sessionConfig.d, selectedFeatures as List<androidx.camera.core.featuregroup.GroupableFeature>)
            vf.a_2.o(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $resolved, useCases = ${sessionConfig.f as List<*>}"
            )
            val cameraInfo = value as CameraInfoInternal
            val featureGroup = androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup(resolved)
            // A single feature that reports it is not supported fails the whole combination,
            // before the group-level check.
            for (item in resolved) {
                val feature = item as androidx.camera.core.featuregroup.GroupableFeature
                if (!feature.b(sessionConfig, cameraInfo)) {
                    vf.a_2.o("CameraInfoInternal", "$feature is not supported.")
                    return u0.c_2.a
                }
            }
            // f4_2.x reports an unsupported group by throwing. Only these two exception types
            // become a failure; any other exception propagates.
            try {
                f4_2.x(cameraInfo, sessionConfig, featureGroup)
            } catch (e: IllegalArgumentException) {
                vf.a_2.p("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return u0.c_2.a
            } catch (e: CameraUseCaseAdapter.CameraException) {
                vf.a_2.p("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return u0.c_2.a
            }
            return u0.b_2(androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup(resolved))
        }

        // First try with the feature at this index, then without it.
        val next = index + 1
        // features[index] is appended to a new list, so selectedFeatures is left unchanged for the
        // call that drops it.
        val withFeature = resolveFeatureGroupByPriority(
            sessionConfig, features, next, selectedFeatures + features[index]
        )
        if (withFeature is u0.b_2) {
            return withFeature
        }
        return resolveFeatureGroupByPriority(sessionConfig, features, next, selectedFeatures)
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        // Guards the output size sum against Int overflow.
        if (plaintext.size > Int.MAX_VALUE - AES_IV_SIZE_IN_BYTES - AES_TAG_SIZE_IN_BYTES) {
            throw GeneralSecurityException("plaintext too long")
        }
        // Output layout is IV (12 bytes), then ciphertext with its 16-byte tag. A 10-byte
        // plaintext gives 38 bytes.
        val output = ByteArray(plaintext.size + AES_IV_SIZE_IN_BYTES + AES_TAG_SIZE_IN_BYTES)
        val cipher =
            Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider picks one. It is read back after doFinal and stored at
        // the front for decrypt.
        cipher.init(Cipher.ENCRYPT_MODE, value as SecretKey?)
        cipher.updateAAD(associatedData)
        cipher.doFinal(plaintext, 0, plaintext.size, output, AES_IV_SIZE_IN_BYTES)
        val iv = cipher.iv
        System.arraycopy(iv, 0, output, 0, AES_IV_SIZE_IN_BYTES)
        return output
    }

    private fun retryEncrypt(
        key: TypedHolder,
        plaintext: ByteArray,
        associatedData: ByteArray,
        ex: Exception
    ): ByteArray {
        // Waits 0 to 99 ms, then tries once more; a second failure propagates to the caller.
        Log.w("d", "encountered a potentially transient KeyStore error, will wait and retry", ex)
        val sleepTimeMillis: Long = (Math.random() * 100).toInt().toLong()
        try {
            Thread.sleep(sleepTimeMillis)
        } catch (e: InterruptedException) {
            // ignore
        }
        return key.encrypt(plaintext, associatedData)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun copyKeyset(): TypedHolder {
        // A p() count of zero or less is refused, and the result is a new kind 11 holder around
        // the i0_2 returned by a().
        val keysetHandle = (value as f0_2).a() as i0_2
        if (keysetHandle.p() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return TypedHolder(11, keysetHandle)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        // 28 bytes is the smallest input encrypt can produce: an IV plus a tag over an empty
        // plaintext.
        if (ciphertext.size < AES_IV_SIZE_IN_BYTES + AES_TAG_SIZE_IN_BYTES) {
            throw GeneralSecurityException("ciphertext too short")
        }
        // The tag length is given in bits (128), and the IV comes from the first 12 bytes.
        val spec = GCMParameterSpec(8 * AES_TAG_SIZE_IN_BYTES,
            ciphertext, 0, AES_IV_SIZE_IN_BYTES)
        val cipher =
            Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, value as SecretKey?, spec)
        cipher.updateAAD(associatedData)
        // Everything after the IV is ciphertext plus tag; a tag mismatch throws a
        // GeneralSecurityException subclass.
        return cipher.doFinal(ciphertext, AES_IV_SIZE_IN_BYTES,
            ciphertext.size - AES_IV_SIZE_IN_BYTES)
    }

    private fun retryDecrypt(ciphertext: ByteArray, associatedData: ByteArray, ex: Exception): ByteArray {
        Log.w(
            "d", "encountered a potentially transient KeyStore error, will wait and retry",
            ex
        )
        val sleepTimeMillis: Long = (Math.random() * 100).toInt().toLong()
        try {
            Thread.sleep(sleepTimeMillis)
        } catch (e: InterruptedException) {
            // ignore
        }
        return decrypt(ciphertext, associatedData)
    }

    @Throws(GeneralSecurityException::class)
    fun decryptWithRetry(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        try {
            return decrypt(ciphertext, associatedData)
        } catch (ex: ProviderException) {
            return retryDecrypt(ciphertext, associatedData, ex)
        } catch (ex: GeneralSecurityException) {
            return retryDecrypt(ciphertext, associatedData, ex)
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createVerifiedKey(keyUri: String): TypedHolder {
        // Requires a kind 18 holder; the kind 17 constructor throws when the derived alias has no
        // key.
        val key = TypedHolder(h_2.a(keyUri), value as KeyStore)
        // Ten random bytes with empty associated data must survive encrypt and decrypt, or the key
        // is refused with KeyStoreException.
        val plaintext = ByteArray(10)
        g_2.a.get().nextBytes(plaintext)
        val associatedData = ByteArray(0)
        val ciphertext: ByteArray = try {
            key.encrypt(plaintext, associatedData)
        } catch (e: ProviderException) {
            retryEncrypt(key, plaintext, associatedData, e)
        } catch (e: GeneralSecurityException) {
            retryEncrypt(key, plaintext, associatedData, e)
        }
        // Round-trip a random message to make sure the key is usable.
        val decrypted = key.decryptWithRetry(ciphertext, associatedData)
        if (!Arrays.equals(plaintext, decrypted)) {
            throw KeyStoreException(
                "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result")
        }
        return key
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun containsAlias2(keyUri: String): Boolean {
        val keyStoreAlias = h_2.a(keyUri)
        // A NullPointerException here is treated as transient. The code waits 20 ms, swaps value
        // for a newly loaded AndroidKeyStore and asks once more; a second NullPointerException
        // propagates.
        return try {
            (value as KeyStore).containsAlias(keyStoreAlias)
        } catch (e: NullPointerException) {
            Log.w("d",
                "Keystore is temporarily unavailable, wait 20ms, reinitialize Keystore and try again."
            )
            try {
                Thread.sleep(20L)
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                value = keyStore
                keyStore.load(null)
            } catch (e1: IOException) {
                throw GeneralSecurityException(e1)
            } catch (e1: InterruptedException) {
            }
            (value as KeyStore).containsAlias(keyStoreAlias)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(): tm.f_2 {
        // The Aead wrapper must be registered in i_2.e before any key is touched.
        val primitiveClass: Class<*>? =
            if (i_2.e.get(com.google.crypto.tink.Aead::class.java) == null) null else com.google.crypto.tink.Aead::class.java
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + com.google.crypto.tink.Aead::class.java.name)
        }
        val keyset = value as i0_2

        // Validate the keyset before creating any primitive.
        val primaryKeyId = keyset.r()
        var allPublicKeys = true
        var enabledKeyCount = 0
        var hasPrimaryKey = false
        for (key in keyset.q()) {
            if (key.t() != KeyStatusType.ENABLED) {
                continue
            }
            if (!key.u()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.r()))
            }
            if (key.s() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.r()))
            }
            if (key.t() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.r()))
            }
            if (key.r() == primaryKeyId) {
                if (hasPrimaryKey) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimaryKey = true
            }
            if (key.q().q() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublicKeys = false
            }
            enabledKeyCount++
        }
        if (enabledKeyCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimaryKey && !allPublicKeys) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }

        val primitiveSet = l70.h_2(primitiveClass)
        val setPrimitiveClass = primitiveSet.d as Class<*>
        // Each ENABLED key is resolved by its type URL. Its manager must list Aead among its
        // factories, or the error names every class it does support.
        for (key in keyset.q()) {
            val status = key.t()
            if (status == KeyStatusType.ENABLED) {
                val typeUrl = key.q().r()
                val serializedKey = key.q().s()
                val keyManager = i_2.b(typeUrl).a
                val primitiveFactories = keyManager.c as Map<Any?, Any?>
                if (primitiveFactories.keys.contains(primitiveClass)) {
                    try {
                        if (!primitiveFactories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
                            throw IllegalArgumentException(
                                "Given internalKeyMananger $keyManager does not support primitive class ${primitiveClass.name}"
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        throw GeneralSecurityException("Primitive type not supported", e)
                    }
                    val primitive = try {
                        // Parsing, then y, then the Aead factory produce the primitive; a proto
                        // parse failure names the manager's key class.
                        val parsedKey = keyManager.u(serializedKey)
                        if (Void::class.java == primitiveClass) {
                            throw GeneralSecurityException("Cannot create a primitive for Void")
                        }
                        keyManager.y(parsedKey)
                        val factory = primitiveFactories[primitiveClass] as tm.a_2?
                            ?: throw IllegalArgumentException(
                                "Requested primitive class " + primitiveClass.canonicalName + " not supported."
                            )
                        factory.a(parsedKey)
                    } catch (e: InvalidProtocolBufferException) {
                        throw GeneralSecurityException(
                            "Failures parsing proto of type " + (keyManager.b as Class<*>).name, e
                        )
                    }
                    val primitives = primitiveSet.b as ConcurrentHashMap<Any, Any>
                    if (key.t() != KeyStatusType.ENABLED) {
                        throw GeneralSecurityException("only ENABLED key is allowed")
                    }
                    // ByteBuffer is big-endian, so a TINK key with id 0x01020304 gets prefix 01 01
                    // 02 03 04. LEGACY and CRUNCHY use a leading 00, and RAW uses rm.b_2.a.
                    val outputPrefix: ByteArray = when (key.s()) {
                        OutputPrefixType.LEGACY, OutputPrefixType.CRUNCHY ->
                            ByteBuffer.allocate(5).put(0.toByte()).putInt(key.r()).array()
                        OutputPrefixType.TINK ->
                            ByteBuffer.allocate(5).put(1.toByte()).putInt(key.r()).array()
                        OutputPrefixType.RAW -> rm.b_2.a
                        else -> throw GeneralSecurityException("unknown output prefix type")
                    }
                    val entry = rm.e_2(primitive, outputPrefix, key.t(), key.s())
                    val entries = ArrayList<Any>()
                    entries.add(entry)
                    val identifier = entry.b
                    val entryKey = rm.f_2(identifier?.copyOf())
                    // Entries are grouped by prefix. Keys sharing one, such as several RAW keys,
                    // end up in one list in keyset order.
                    val previous = primitives.put(entryKey, Collections.unmodifiableList(entries)) as List<*>?
                    if (previous != null) {
                        val merged = ArrayList<Any?>()
                        merged.addAll(previous)
                        merged.add(entry)
                        primitives.put(entryKey, Collections.unmodifiableList(merged))
                    }
                    // The primary key's entry is stored as c and must be both ENABLED and findable
                    // by its prefix in the set.
                    if (key.r() == keyset.r()) {
                        if (entry.c != KeyStatusType.ENABLED) {
                            throw IllegalArgumentException("the primary entry has to be ENABLED")
                        }
                        if (primitiveSet.D(identifier?.copyOf()).isEmpty()) {
                            throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                        }
                        primitiveSet.c = entry
                    }
                    continue
                }
                val message = StringBuilder("Primitive type ").append(primitiveClass.name)
                    .append(" not supported by key manager of type ").append(keyManager.javaClass)
                    .append(", supported primitives: ")
                val supported = StringBuilder()
                var first = true
                for (supportedClass in primitiveFactories.keys) {
                    if (!first) {
                        supported.append(", ")
                    }
                    supported.append((supportedClass as Class<*>).canonicalName)
                    first = false
                }
                throw GeneralSecurityException(message.append(supported.toString()).toString())
            }
        }
        // The wrapper is checked again after the loop, and the result wraps the finished set in
        // tm.f_2.
        if (i_2.e.get(com.google.crypto.tink.Aead::class.java) == null) {
            throw GeneralSecurityException("No wrapper found for " + setPrimitiveClass.name)
        }
        // The wrapper is registered for com.google.crypto.tink.Aead only, so a set built for any other class is
        // refused.
        if (com.google.crypto.tink.Aead::class.java != setPrimitiveClass) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected ${com.google.crypto.tink.Aead::class.java}, got $setPrimitiveClass"
            )
        }
        return tm.f_2(primitiveSet)
    }

    suspend fun checkSubscription(): Boolean {
        // Returns false when ig.l_2.x() is false or no response arrives.
        if (!ig.l_2.x()) {
            return false
        }
        val response = x0.m_2.f0(x0.m_2.G(f1_2(this, null, 6)))
        if (response != null) {
            val subscriptionResponse = response.a as AccountSubscriptionResponse
            // The current time comes from w00.b_2.a() and is placed in UTC so it can be compared
            // with the subscription bounds.
            val now = Instant.ofEpochMilli(w00.b_2.a()).atZone(ZoneOffset.UTC)
            val eventId = i00.a_2.a()
            // Only the first subscription in the list is considered.
            val subscription = subscriptionResponse.b.firstOrNull()
            var active = true
            // Without access to this event, a running subscription is required.
            if (!subscriptionResponse.a.contains(eventId)) {
                if (subscription != null) {
                    val start = subscription.a
                    // The start is exclusive and the end is exclusive: with start 10:00 and end
                    // 12:00, 11:59 is active but 12:00 is not. A null end never expires.
                    if (start != null && now.isAfter(start)) {
                        val end = subscription.b
                        if (end == null || !now.isBefore(end)) {
                            active = false
                        }
                    } else {
                        active = false
                    }
                } else {
                    active = false
                }
            }
            return active
        }
        return false
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // Reads the keyset from the b field of the f0_2, not from a() as copyKeyset does.
        val keyset = ((value as f0_2).b as i0_2)
        for (entry in Collections.unmodifiableList(keyset.q())) {
            if (entry.r() == keyId) {
                return true
            }
        }
        return false
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun generateKeyEntry(keyTemplate: b0_2): h0_2 {
        // Both locks are on this, and JVM monitors are reentrant, so the inner block and hasKeyId
        // do not deadlock.
        val keyData: y_2 = i_2.c(keyTemplate)
        val keyId: Int
        synchronized(this) {
            // Draws positive ids until one is not already in the keyset.
            var candidate = randomNonZeroInt()
            while (hasKeyId(candidate)) {
                candidate = randomNonZeroInt()
            }
            keyId = candidate
        }
        val templatePrefixType = keyTemplate.p()
        // A template with UNKNOWN_PREFIX gets TINK output.
        val outputPrefixType: OutputPrefixType =
            if (templatePrefixType == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else templatePrefixType
        val builder = h0_2.newBuilder()
        builder.d()
        builder.setKeyData(keyData)
        builder.d()
        builder.setKeyId(keyId)
        builder.d()
        builder.setStatus(KeyStatusType.ENABLED)
        builder.d()
        builder.setOutputPrefixType(outputPrefixType)
        return builder.a() as h0_2
    }

    @Throws(GeneralSecurityException::class)
    fun newKeyData(serializedKeyFormat: com.google.crypto.tink.shaded.protobuf.ByteString): y_2 {
        // Requires a kind 9 holder; parse failures of the format are rethrown as
        // GeneralSecurityException.
        val keyManager = value as g3.a_2
        try {
            // Tink builds the key data (a new key of the format, serialized, with its type URL and material
            // type) through the registered key manager's public newKeyData.
            return keyManager.a.newKeyData(serializedKeyFormat)
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Open defaults for subclasses: no virtual node and no focus, actions report unhandled, and no
     * extra data is added.
     */
    open fun createAccessibilityNodeInfo(virtualViewId: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? {
        return null
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat,
        extraDataKey: String,
        arguments: Bundle?
    ) {
    }

    open fun findFocus(focus: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? {
        return null
    }

    fun resolveClassDescriptor(javaClass: sw.o_2): mw.e_2? {
        // A class with a declaring class is looked up by name in its outer class's scope, resolved
        // recursively. A top-level class goes through the first package fragment that value
        // returns for its package.
        val fqName = javaClass.c()
        if (fqName == null || LightClassOriginKind.SOURCE != null) {
            val declaringClass = javaClass.a.declaringClass
            val outerClass = if (declaringClass != null) sw.o_2(declaringClass) else null
            if (outerClass != null) {
                // Nested classes are found through the scope of their outer class.
                val outerClassDescriptor = resolveClassDescriptor(outerClass)
                val scope = outerClassDescriptor?.r0()
                val descriptor = scope?.e(javaClass.e(), NoLookupLocation.FROM_JAVA_LOADER)
                if (descriptor is mw.e_2) {
                    return descriptor
                }
            } else if (fqName != null) {
                val packageFragment = s_2.C((value as bx.d_2).c(fqName.b())).firstOrNull() as cx.q_2?
                if (packageFragment != null) {
                    return packageFragment.j.d.v(javaClass.e(), javaClass)
                }
            }
        }
        return null
    }

    suspend fun runScoped(index: Int, block: xv.k_2) {
        try {
            // The abort is matched by identity (!==), so only the exact holder passed into gt.j0_2
            // ends the call quietly.
            a0_2.l(gt.j0_2(this, index, block, null))
        } catch (e: z2) {
            // Only the abort raised for this holder is swallowed.
            if (e.a !== this) {
                throw e
            }
        }
    }

    fun handleEvent(event: j3_2) {
        (value as app.coroutines2.h1_2).accessHint(event)
    }

    override fun toString(): String {
        // Kind 11 prints through j_2.a(keyset); every other kind uses the default Object string.
        return when (kind) {
            11 -> j_2.a(value as i0_2).toString()
            else -> super.toString()
        }
    }

    companion object {

        const val DEFAULT_KIND = 0

        /**
         * 12 bytes is the standard GCM nonce length.
         */
        private const val AES_IV_SIZE_IN_BYTES = 12

        /**
         * 16 bytes gives the 128-bit tag used in decrypt.
         */
        private const val AES_TAG_SIZE_IN_BYTES = 16

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun generateAesKey(keyUri: String) {
            // A throwaway kind 18 holder checks the alias, and an existing key is never
            // overwritten.
            if (TypedHolder(18).containsAlias2(keyUri)) {
                throw IllegalArgumentException(
                    "cannot generate a new key $keyUri because it already exists; please delete it with deleteKey() and try again"
                )
            }
            val alias = h_2.a(keyUri)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The key is 256-bit AES allowed only in GCM mode without padding, matching the
            // AES/GCM/NoPadding transformation in encrypt and decrypt.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            keyGenerator.generateKey()
        }

        @JvmStatic
        fun checkFeatureConflict(
            feature: androidx.camera.core.featuregroup.GroupableFeature,
            useCases: List<UseCase>
        ): u0.e_2? {
            // IMAGE_FORMAT needs ImageCapture. DYNAMIC_RANGE, FPS_RANGE and VIDEO_STABILIZATION
            // need Preview or a use case accepted by z0.e_2.A. For example, FPS_RANGE with only
            // ImageCapture bound returns a u0.e_2 naming both options joined by "or".
            val hasImageCapture = useCases.any { it is ImageCapture }
            val hasPreviewOrVideoCapture = useCases.any { it is Preview || z0.e_2.A(it) }

            // The use case the feature needs, or null if it is bound already.
            val requiredUseCase = when (feature.a()) {
                FeatureTypeInternal.IMAGE_FORMAT -> {
                    if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                }
                FeatureTypeInternal.DYNAMIC_RANGE,
                FeatureTypeInternal.FPS_RANGE,
                FeatureTypeInternal.VIDEO_STABILIZATION -> {
                    if (hasPreviewOrVideoCapture) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                }
                else -> null
            }
            // Null means no conflict, including for every other feature type.
            return requiredUseCase?.let { u0.e_2(it, feature) }
        }

        @JvmStatic
        fun randomNonZeroInt(): Int {
            val rng = SecureRandom()
            val bytes = ByteArray(4)
            var result = 0
            while (result == 0) {
                rng.nextBytes(bytes)
                // The top bit is masked, so results fall in 1..Int.MAX_VALUE; bytes FF 00 00 01
                // give 0x7F000001, and zero is drawn again.
                result = ((bytes[0].toInt() and 0x7F) shl 24) or (
                        (bytes[1].toInt() and 0xFF) shl 16) or (
                        (bytes[2].toInt() and 0xFF) shl 8) or (
                        (bytes[3].toInt() and 0xFF))
            }

            return result
        }

        @JvmStatic
        @Throws(
            InvalidProtocolBufferException::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class
        )
        fun readKeyset(
            reader: qq.a_2,
            masterKey: TypedHolder
        ): TypedHolder {
            // The encrypted keyset comes from reader.c(). Empty encrypted bytes are refused before
            // any decryption.
            val encryptedKeyset: m_2 = m_2.parseFrom(reader.c(), q_2.a())

            if (encryptedKeyset.o().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val decryptedKeyset: i0_2
            try {
                // Decrypts with the kind 17 master key and empty associated data, with one retry.
                // A decryption failure propagates, and only a proto parse failure becomes the
                // corrupted-key-material error.
                decryptedKeyset = i0_2.parseFrom(
                    masterKey.decryptWithRetry(
                        encryptedKeyset.o().m(),
                        ByteArray(0)), q_2.a())
                if (decryptedKeyset.p() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (ex: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            // getPrimitive and toString expect this kind 11 wrapper.
            return TypedHolder(11, decryptedKeyset)
        }
    }
}
