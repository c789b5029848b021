/*
 * Adapts one object to many callback interfaces: each method casts the mutable delegate to the one
 * type it works with and forwards the call, so callers may only use the methods that match the
 * delegate they supplied, and any other call fails with ClassCastException. The kind number is
 * fixed at construction; the Int constructor uses it to create the delegate, and setResult uses it
 * to pick a branch. List change events go to an AsyncListHelper's observer, engine.io packets and
 * HTTP replies become events emitted on a Transport or polling Request, and checked positions,
 * Reed-Solomon correction and navigation taps each act on their own delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageload

import android.graphics.Region
import android.view.MenuItem
import checks.StateChecks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.garnoro.close.api.facade.PaymentApiFacade
import completion.CompleterResolver
import completion.FutureCompleter
import okhttp3.Call
import descriptors.FragmentLookup
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as FragmentProvider
import deserialized.DeserializedFragment
import io.socket.engineio.client.Transport
import io.socket.engineio.client.transports.PollingXHR.Request
import finders.ClassifierData
import finders.ClassifierFinder
import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureChain
import futures.FutureFactory
import galois.GaloisField
import okhttp3.Callback
import okhttp3.Response as HttpResponse
import java.io.IOException
import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.name.ClassId
import com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
import com.google.android.material.navigation.NavigationBarView
import nu.veldezo.event_core.feature.main.MainActivity
import io.socket.engineio.parser.Packet
import processing.ErrorCorrectionDecoder
import recycler.AsyncListHelper
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.collection.MutableIntList
import session.DefaultSession
import session.Session
import app.chat.sync2.AppUserService

/**
 * Among the methods, only setResult reads kind; delegate is a public var, so the type it holds,
 * and with it which methods work, can change after construction.
 */
class TypeDispatcher(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : EngineListener, Callback, ClassifierFinder, CompleterResolver, AsyncFunction<Any?, Any?>, ListUpdateCallback,
    androidx.appcompat.view.menu.m_2 {

    constructor(paymentApiFacade: PaymentApiFacade) : this(9, paymentApiFacade)

    constructor(appUserService: AppUserService) : this(10, appUserService)

    // Kinds 13, 15 and 17 create their own delegate; any other kind starts without one.
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            13 -> MutableIntList(0)
            15 -> Region()
            17 -> ErrorCorrectionDecoder(9, GaloisField.DEFAULT)
            else -> null
        },
    )

    /**
     * The four list callbacks all pass their positions, counts and payload unchanged to the same
     * observer.
     */
    override fun onInserted(position: Int, count: Int) {
        (delegate as AsyncListHelper).listObserver.notifyInserted(position, count)
    }

    /**
     * The mapping runs synchronously before the future is built, so an exception from map is
     * thrown to the caller rather than carried in a failed future.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return FutureFactory.immediateFuture((delegate as Function<Any?, Any?>).map(input))
    }

    override fun onRemoved(position: Int, count: Int) {
        (delegate as AsyncListHelper).listObserver.notifyRemoved(position, count)
    }

    override fun getSession(): Session {
        return delegate as DefaultSession
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as AsyncListHelper).listObserver.notifyMoved(fromPosition, toPosition)
    }

    /**
     * Scans the fragments the lookup returns for classId.a and returns the first non-null hit from
     * a DeserializedFragment's own finder; other fragment types are skipped, and null comes back
     * when the list is empty or nothing matches.
     */
    override fun findClassifier(classId: ClassId): ClassifierData? {
        // The cast requires the lookup to return an ArrayList; any other list type throws here.
        val declarations = FragmentLookup.fragmentsIn(delegate as FragmentProvider, classId.a) as ArrayList<*>
        var result: ClassifierData?
        for (fragment in declarations) {
            result = if (fragment is DeserializedFragment) {
                fragment.classifierFinder.findClassifier(classId)
            } else {
                null
            }
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (delegate as AsyncListHelper).listObserver.notifyChanged(position, count, payload)
    }

    /**
     * Adding on check and removing on uncheck keeps the list equal to the checked positions as
     * long as each position is checked at most once before being unchecked.
     */
    fun setItemChecked(position: Int, checked: Boolean) {
        val positions = delegate as MutableIntList
        if (checked) {
            positions.add(position)
            return
        }
        positions.remove(position)
    }

    /**
     * An "open" packet moves the transport from OPENING to OPEN, makes it writable and is then
     * still emitted as a packet; a "close" packet marks it CLOSED, emits "close" and returns false
     * without emitting the packet, while any other packet is emitted and returns true.
     */
    fun onPacket(packet: Packet<*>): Boolean {
        val transport = delegate as Transport
        // Only the OPENING state reacts to "open", so a repeated open packet on an OPEN transport
        // does not emit "open" again.
        if (transport.readyState == TransportReadyState.OPENING && "open" == packet.type) {
            transport.readyState = TransportReadyState.OPEN
            transport.writable = true
            transport.emit("open")
        }
        if ("close" == packet.type) {
            transport.readyState = TransportReadyState.CLOSED
            transport.emit("close")
            return false
        }
        transport.emit("packet", packet)
        return true
    }

    override fun setResult(completer: FutureCompleter): Any {
        // Kind 5 binds a FutureChain and every other kind a ListenableFuture<*>. checkState throws on a
        // second call, so each can receive a completer only once.
        when (kind) {
            5 -> {
                val chain = delegate as FutureChain<*>
                StateChecks.checkState("The result can only set once!", chain.completer == null)
                chain.completer = completer
                return "FutureChain[" + chain + "]"
            }
            else -> {
                val listFuture = delegate as ListenableFuture<*>
                StateChecks.checkState("The result can only set once!", listFuture.completer == null)
                listFuture.completer = completer
                return "ListFuture[" + this + "]"
            }
        }
    }

    // Corrects the codewords in place; a non-zero interleave only uses every second byte.
    @Throws(ChecksumException::class)
    fun correctErrors(bytes: ByteArray, offset: Int, dataCount: Int, ecCount: Int, interleave: Int) {
        val total: Int = dataCount + ecCount
        val step: Int = if (interleave == 0) 1 else 2
        val codewords = IntArray(total / step)
        var index = 0
        // Worked example: dataCount 10 and ecCount 6 give total 16; with interleave 1 the step is
        // 2, even indices 0 to 14 fill eight codewords, decode is told 3 error-correction
        // codewords, and only even indices below 10 are written back. Interleave 2 takes the odd
        // indices instead.
        while (index < total) {
            if (interleave == 0 || index % 2 == interleave - 1) {
                // Masking with 255 turns the signed byte into 0 to 255, so a byte of -1 becomes
                // codeword 255.
                codewords[index / step] = bytes[index + offset].toInt() and 255
            }
            index++
        }
        try {
            (delegate as ErrorCorrectionDecoder).decode(codewords, ecCount / step)
            // Only data positions are copied back; the corrected error-correction codewords stay
            // in the local array.
            index = 0
            while (index < dataCount) {
                if (interleave == 0 || index % 2 == interleave - 1) {
                    bytes[index + offset] = codewords[index / step].toByte()
                }
                index++
            }
        } catch (e: ReedSolomonException) {
            // A decoding failure leaves bytes untouched and surfaces as the ChecksumException the
            // method declares.
            throw ChecksumException.getChecksumInstance()
        }
    }

    /**
     * Stores the response on the request before emitting its headers, then emits "data" and
     * "success" for a 2xx reply or "error" otherwise; the finally block closes the response on
     * every path, including when a listener throws.
     */
    override fun onResponse(call: Call, response: HttpResponse) {
        val request = delegate as Request
        request.response = response
        request.emit("responseHeaders", response.headers.asMap())
        try {
            if (response.isSuccessful) {
                val body = request.response.body
                try {
                    request.emit("data", body.readContent())
                    request.emit("success")
                } catch (e: IOException) {
                    request.emit("error", e)
                }
            } else {
                // The error carries only the status code as its message, so a 404 reply yields an
                // IOException with message "404".
                request.emit("error", IOException(response.code.toString()))
            }
        } finally {
            response.close()
        }
    }

    /**
     * Reselecting the already selected item while a reselect listener is set returns true before
     * the selected listener is consulted; otherwise a missing selected listener gives false and a
     * present one's answer is negated.
     */
    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.o_2, item: MenuItem): Boolean {
        val view: NavigationBarView = delegate as BottomNavigationView
        if (view.reselectedListener != null && item.itemId == view.selectedItemId) {
            view.reselectedListener as OnItemReselectedListener
            MainActivity.STATE
            return true
        }
        val listener = view.selectedListener
        return listener != null && !listener.onItemSelected(item)
    }

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.o_2) {}

    /**
     * Transport failures reach listeners through the same "error" event that onResponse uses for
     * bad status codes and body read failures.
     */
    override fun onFailure(call: Call, e: IOException) {
        (delegate as Request).emit("error", e)
    }
}
