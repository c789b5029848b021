/*
 * Bundles many unrelated callbacks into one class: each instance holds an integer type and a
 * target object, and each interface method casts target to the class it needs, branching on type
 * where one method serves several cases. The insets handler pads fragment toolbars or content
 * views, the matcher scores codecs against a format, and the request sender posts gzipped JSON
 * batches over HTTP. Other methods update frame timing, forward camera images, submit search
 * queries, store completers and add to playback metrics. Nothing is kept between calls beyond the
 * two constructor values and what the targets hold, so each type and target must match the method
 * that will be called, or the cast throws a ClassCastException.
 */
package app.ui.listener

import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProxy
import androidx.media3.common.PlaybackException
import app.screen.ScreenController
import app.sport.holder.MultiRoleHolder
import org.koin.core.logger.Logger
import app.util6.AppHelpers
import androidx.camera.core.impl.utils.futures.AsyncFunction
import capture.ImageWriterForwarder
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.encoders.EncodingException
import decoder.DecoderCounters
import display.DisplayListener
import events.ListenerEvent
import futures.Completer
import futures.Resolver
import holder.Holder
import holder.HolderFactory
import holder.StaticHolder
import imagereader.ImageAvailableListener
import imagereader.ImageReaderProxy
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import logmodel.BatchedLogRequest
import logmodel.LogResponse
import androidx.media3.common.Format
import navbar.OnItemSelectedListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import pipeline.StageResult
import preview.TextureViewImpl
import retries.RetryFunction
import search.SearchListener
import transport.TransportBackend
import video.FrameReleaseHelper
import app.viewparent.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * Both fields are fixed at construction; type only matters in methods that branch on it, and the
 * others ignore it and cast target directly.
 */
class MultiActionListener(@JvmField val type: Int, @JvmField val target: Any?) :
  AsyncFunction<Any?, Any?>,
  OnItemSelectedListener,
  ImageAvailableListener,
  HolderFactory,
  OnApplyWindowInsetsListener,
  com.google.common.base.m_2,
  ScoreProvider,
  ListenerEvent,
  DisplayListener,
  SearchListener,
  Resolver,
  legacycodec.ScoreProvider,
  RetryFunction<MultiRoleHolder, d_2, IOException> {

  // The session argument is not used; it only distinguishes this constructor.
  constructor(session: AnalyticsSession?, target: Any?, type: Int) : this(type, target)

  // 519 selects the status, navigation, caption and system overlay bars.
  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    // Toolbar cases set left, right and top margins but leave the bottom alone, while content
    // cases also set the bottom margin. Every branch returns the insets unconsumed, so child views
    // still receive them.
    return when (type) {
      6 -> {
        val fragment = target as SettingsEditProfileDateOfBirthFragment
        // The insets are re-read on every dispatch, so margins follow rotation or bar visibility
        // changes; reassigning layoutParams afterwards is what makes the view request a new
        // layout.
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      9 -> {
        val fragment = target as AnonymousProfileFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      10 -> {
        val fragment = target as SettingsEditProfileEmailFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      // The QR sheet pads both its content, on all four sides, and its toolbar, which gets no
      // bottom margin.
      18 -> {
        val fragment = target as ProfileQrBottomSheetFragment
        val insets = windowInsets.impl.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        val left = insets.left
        val top = insets.top
        val right = insets.right
        params.leftMargin = left
        params.rightMargin = right
        params.topMargin = top
        params.bottomMargin = insets.bottom
        content.layoutParams = params
        val toolbar = fragment.binding.toolbar
        val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        toolbarParams.leftMargin = insets.left
        toolbarParams.rightMargin = right
        toolbarParams.topMargin = top
        toolbar.layoutParams = toolbarParams
        windowInsets
      }
      19 -> {
        val fragment = target as SettingsEditProfileNameFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      21 -> {
        val fragment = target as SettingsEditProfilePasswordFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      25 -> {
        val fragment = target as ProfileSetupFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      26 -> {
        val fragment = target as ProfileSetupLiveTrackingFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      // Here only the content view is padded and the toolbar is left as laid out.
      27 -> {
        val fragment = target as ProfileSetupNotificationsFragment
        val insets = windowInsets.impl.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        params.bottomMargin = insets.bottom
        content.layoutParams = params
        windowInsets
      }
      28 -> {
        val fragment = target as ProfileSetupPrivacyFragment
        val insets = windowInsets.impl.getInsets(519)
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        toolbar.layoutParams = params
        windowInsets
      }
      else -> {
        // Any type not listed above ends up here, so a target that is not this fragment fails the
        // cast.
        val fragment = target as ProfileSetupRoleFragment
        val insets = windowInsets.impl.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.rightMargin = insets.right
        params.topMargin = insets.top
        params.bottomMargin = insets.bottom
        content.layoutParams = params
        windowInsets
      }
    }
  }

  /**
   * Returns 1 when the codec accepts the format and 0 otherwise, matching by the format's own MIME
   * type or its alternative. For example, a codec whose MIME type equals the format's
   * sampleMimeType still scores 0 if isFormatSupported returns false.
   */
  override fun matches(o: Any?): Int {
    return when (type) {
      11 -> {
        val format = target as Format
        val codecInfo = o as CodecInfo
        val mimeType = codecInfo.mimeType
        // The false argument is passed on unchanged to isFormatSupported; this branch also
        // requires isFormatFunctional, which the legacy branch below does not check.
        if ((mimeType == format.sampleMimeType || mimeType == CodecUtil.getAlternativeMimeType(format)) &&
          codecInfo.isFormatSupported(format, false) && codecInfo.isFormatFunctional(format)
        ) 1 else 0
      }
      else -> {
        val format = target as legacymedia.Format
        val codecInfo = o as legacycodec.CodecInfo
        val mimeType = codecInfo.mimeType
        if ((mimeType == format.sampleMimeType || mimeType == legacycodec.CodecUtil.getAlternativeMimeType(format)) &&
          codecInfo.isFormatSupported(format, false)
        ) 1 else 0
      }
    }
  }

  override fun apply_2(o: Any?): Any? {
    // A null input passes through as null; any other type that is not a StageResult throws
    // ClassCastException.
    return o as StageResult?
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val navController = target as NavController
    // The menu item's result is whatever NavigationUI reports for navigating to the destination
    // that matches the item.
    return NavigationUI.onNavDestinationSelected(item, navController)
  }

  @Throws(IOException::class)
  override fun sendRequest(request: MultiRoleHolder): d_2 {
    val backend = target as TransportBackend
    val url = request.url as URL
    val tag = AppHelpers.getTag("CctTransportBackend")
    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, String.format("Making request to: %s", url))
    }
    val openConnection = url.openConnection() as HttpURLConnection
    // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
    openConnection.connectTimeout = 30000
    openConnection.readTimeout = backend.readTimeout
    openConnection.doOutput = true
    // Redirects are not followed automatically so that the Location header can be returned to the
    // caller instead.
    openConnection.instanceFollowRedirects = false
    openConnection.requestMethod = "POST"
    openConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
    // The body is gzip-compressed below, which this header announces; Accept-Encoding invites the
    // server to compress the reply too.
    openConnection.setRequestProperty("Content-Encoding", "gzip")
    openConnection.setRequestProperty("Content-Type", "application/json")
    openConnection.setRequestProperty("Accept-Encoding", "gzip")
    val str = request.apiKey
    // The API key header is added only when the request carries a key.
    if (str != null) {
      openConnection.setRequestProperty("X-Goog-Api-Key", str)
    }
    try {
      // Closing the gzip stream before the output stream writes the gzip trailer, so the nested
      // use blocks must stay in this order.
      openConnection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { gzipOutputStream ->
          val dataEncoder = backend.dataEncoder
          val body = request.requestBody as BatchedLogRequest
          val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
          dataEncoder.encode(body, writer)
          // Without this flush, buffered characters could stay in the writer and never reach the
          // gzip stream before it is closed.
          writer.flush()
        }
      }
    } catch (e: ConnectException) {
      AppHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      // Connection failures are reported as status 500 with no redirect and zero wait.
      return d_2(500, null, 0L)
    } catch (e: UnknownHostException) {
      AppHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return d_2(500, null, 0L)
    } catch (e: EncodingException) {
      AppHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return d_2(400, null, 0L)
    } catch (e: IOException) {
      AppHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return d_2(400, null, 0L)
    }
    // Reading responseCode is the point at which the request is actually completed and the reply
    // headers become available.
    val responseCode = openConnection.responseCode
    val statusTag = AppHelpers.getTag("CctTransportBackend")
    if (Log.isLoggable(statusTag, Log.INFO)) {
      Log.i(statusTag, String.format("Status Code: %d", responseCode))
    }
    AppHelpers.logDebug(
      "CctTransportBackend",
      "Content-Type: %s",
      openConnection.getHeaderField("Content-Type")
    )
    AppHelpers.logDebug(
      "CctTransportBackend",
      "Content-Encoding: %s",
      openConnection.getHeaderField("Content-Encoding")
    )
    // Only 301, 302 and 307 count as redirects; the Location header is parsed into a URL and
    // returned with zero wait.
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      val headerField = openConnection.getHeaderField("Location")
      return d_2(responseCode, URL(headerField), 0L)
    }
    // Any other non-200 status, such as 404 or 503, is passed through without reading a body.
    if (responseCode != 200) {
      return d_2(responseCode, null, 0L)
    }
    return openConnection.inputStream.use { inputStream ->
      val input_ = if ("gzip" == openConnection.getHeaderField("Content-Encoding"))
        GZIPInputStream(inputStream)
      else inputStream
      input_.use { input ->
        d_2(
          responseCode,
          null,
          LogResponse.fromJson(BufferedReader(InputStreamReader(input))).nextRequestWaitMillis
        )
      }
    }
  }

  /**
   * Derives frame duration and release offset from the display's refresh rate, with the offset at
   * 80 percent of the duration.
   */
  override fun updateFrameTiming(display: Display?) {
    val helper = target as FrameReleaseHelper
    if (display != null) {
      // At 60 Hz this is 1e9 / 60 = 16666666 ns after truncation, and the offset is 16666666 * 80
      // / 100 = 13333332 ns.
      helper.frameDurationNs = (1.0E9 / display.refreshRate).toLong()
      helper.frameOffsetNs = helper.frameDurationNs * 80L / 100L
      return
    }
    // A null display leaves no refresh rate, so the timings are cleared instead of keeping values
    // from an earlier display.
    Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
    // Marks both timings as unset.
    helper.frameDurationNs = -9223372036854775807L
    helper.frameOffsetNs = -9223372036854775807L
  }

  override fun onSearch() {
    val fragment = target as SearchEventsFragment
    val viewModel = fragment.viewModel
    // The query is taken from the field's text at the moment of the search event and passed to the
    // view model unchanged, even when it is empty.
    val query = fragment.binding.searchField.text.toString()
    viewModel.submitQuery(query)
  }

  /**
   * Hands the completer to the target so it can be completed later, and returns a descriptive
   * string naming what is waited on.
   */
  override fun completeRequest(completer: Completer): Any? {
    return when (type) {
      16 -> {
        val listener = target as androidx.camera.camera2.internal.q_2
        // Type 16 stores the completer in the target's field; the returned string includes the
        // target's toString.
        listener.c = completer
        "RequestCompleteListener[$listener]"
      }
      else -> {
        (target as TextureViewImpl).nextFrameCompleter.set(completer)
        "textureViewImpl_waitForNextFrame"
      }
    }
  }

  /**
   * Updates a metrics listener with data captured in target when this instance was created.
   */
  override fun invoke(o: Any) {
    when (type) {
      0 -> {
        // The error may be null, which clears any pending player error.
        val error = target as PlaybackException?
        (o as MetricsListener).pendingPlayerError = error
      }
      else -> {
        val counters = target as DecoderCounters
        val listener = o as MetricsListener
        // Counts accumulate across calls; for example, 3 dropped and 120 rendered buffers raise
        // droppedFrames by 3 and playedFrames by 120.
        listener.droppedFrames += counters.droppedBuffers
        listener.playedFrames += counters.renderedBuffers
      }
    }
  }

  override fun onImageAvailable(imageReader: ImageReaderProxy) {
    val forwarder = target as ImageWriterForwarder
    // Holding the forwarder's lock keeps the closed check and the queueing together, so no image
    // is queued to a writer after the forwarder is closed.
    synchronized(forwarder.lock) {
      if (!forwarder.closed) {
        // Once closed, no image is acquired, and acquireImage may itself return null when nothing
        // is ready.
        val imageProxy: ImageProxy? = imageReader.acquireImage()
        if (imageProxy != null) {
          val image = imageProxy.m()
          if (image != null) {
            // The timestamp is replaced only when overriding is enabled and a timestamp other than
            // -1 has been set; otherwise the image keeps its own.
            if (forwarder.overrideTimestamp) {
              val timestamp = forwarder.timestamp
              if (timestamp != -1L) {
                image.timestamp = timestamp
              }
            }
            forwarder.imageWriter.queueInputImage(image)
          }
        }
      }
    }
  }

  /**
   * A null target yields a null holder; any target that is not a StaticHolder throws
   * ClassCastException.
   */
  override fun getHolder(): Holder? = target as StaticHolder?

  override fun apply(o: Any?): ListenableFuture<Any?> {
    // Delegates to the controller; its result must be a ListenableFuture<Any?> or null.
    return (target as ScreenController).invoke(o) as ListenableFuture<Any?>
  }

}
