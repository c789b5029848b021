/*
 * Packs many unrelated one-argument callbacks into one function type and picks the branch from the
 * integer given at construction. This lets a single class serve as a Compose saver hook, JSON
 * builder setup, snapshot write notifier, view-binding teardown, Ktor plugin installer and
 * push-registration logger. Each branch casts its argument to the type it expects, so passing the
 * wrong type for a kind throws ClassCastException. No state is kept between calls. The only shared
 * state touched is the snapshot write-observer list, which is read while holding its lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.saveable

import androidx.camera.core.CharsetNames
import io.ktor.client.HttpClientConfig
import com.patrykandpatrick.vico.core.common.ValueWrapper
import databinding.FindParticipantsBinding
import databinding.FragmentSettingsFanhubBinding
import databinding.ProgramBottomSheetBinding
import app.ui.binding.SearchParticipantsBinding
import handlers.HandlerLambda
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder
import kotlin.math.roundToInt
import logging.AppLog
import nu.veldezo.event_core.data.model.Race
import pipeline.PipelineLambda
import pluginapi.CommonHooks
import pluginapi.PluginBuilder
import pluginapi.PluginBodies
import plugins.CallValidatorConfig
import plugins.delayHandler
import plugins.exceptionHandlers
import plugins.requestModifier
import plugins.CharsetOrder
import plugins.ClientHooks
import plugins.PlainTextConfig
import plugins.PluginLogging
import plugins.RetryConfig
import plugins.TimeoutConfig
import request.SendPhases
import app.event.model.SelectableRace
import snapshot.SnapshotGlobals
import tasks.ValidatorLambda

/** Several small callbacks sharing one class; [kind] selects which one runs. */
class ActionDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * The HttpClientConfig<*> argument is not used; this always builds the kind 15 callback.
     */
    constructor(clientConfig: HttpClientConfig<*>) : this(15)

    /**
     * The kind is checked on every call; any kind not listed below, such as 29 or -1, reaches the
     * else branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Kind 0 builds a registry from an optional map of restored values, with a canSave
            // check that accepts every value.
            0 -> androidx.compose.runtime.saveable.SaveableStateRegistry(o as Map<String, List<Any>>?) { true }
            // Kind 1 is the identity and serves as the restore half of autoSaver in
            // RememberSaveableKt, so restored values come back exactly as they were saved.
            1 -> o
            2 -> {
                val builder = o as JsonBuilder
                // Leaves null-valued properties out of output, turns off alternative JSON names
                // and tolerates keys the target classes do not declare, so payloads with extra
                // fields still decode.
                builder.explicitNulls = false
                builder.useAlternativeNames = false
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Kinds 3, 4, 5, 8, 13 and 27 do nothing and return Unit.
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> (o as ValueWrapper<*>).value
            7 -> {
                // notify every registered write observer
                synchronized(SnapshotGlobals.lock) {
                    // The cast is unchecked, so each element is assumed to take one argument;
                    // iterating by index inside the lock keeps the list steady during the loop for
                    // any writer that also takes SnapshotGlobals.lock.
                    val observers = SnapshotGlobals.writeObservers as List<(Any?) -> Unit>
                    for (index in 0 until observers.size) {
                        observers[index](o)
                    }
                }
                Unit
            }
            8 -> Unit
            9 -> {
                val binding = o as ProgramBottomSheetBinding
                // Clearing the adapter detaches it from the RecyclerView so the adapter and its
                // items are not held through the view once the binding is torn down.
                binding.recyclerView.adapter = null
                Unit
            }
            10 -> {
                val binding = o as FragmentSettingsFanhubBinding
                binding.recyclerView.adapter = null
                Unit
            }
            // Kinds 11 and 12 return the constants 1 and 0.
            11 -> 1
            12 -> 0
            13 -> Unit
            14 -> {
                val builder = o as PluginBuilder
                PluginBodies.run(io.ktor.client.plugins.BodyProgress, builder)
                Unit
            }
            15 -> {
                val config = o as CallValidatorConfig
                // Disables the expect-success check for calls using this config, then appends one
                // more response validator after any already registered.
                config.expectSuccess = false
                val validator = ValidatorLambda(2, null)
                config.responseValidators.add(validator)
                Unit
            }
            16 -> {
                val builder = o as PluginBuilder
                // Adds a kind 3 PipelineLambda as an interceptor at the before phase of the
                // client's send pipeline.
                builder.client.sendPipeline.intercept(SendPhases.before, PipelineLambda(3, null))
                Unit
            }
            17 -> {
                PluginLogging.logger()
                    .warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                Unit
            }
            18 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as CallValidatorConfig
                // Both lists are reversed, so the entries registered last come first.
                val responseValidators = config.responseValidators.reversed()
                val exceptionHandlers = config.exceptionHandlers.reversed()
                val expectSuccess = config.expectSuccess
                PluginBodies.run(io.ktor.client.plugins.HttpCallValidator, builder)
                Unit
            }
            19 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as PlainTextConfig
                // Charsets that have a weight are ordered by CharsetOrder(1); those listed in
                // charsets without a weight are ordered separately by CharsetOrder(0).
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetOrder(1))
                val responseCharsetFallback = config.responseCharsetFallback
                val withoutQuality = config.charsets
                    .filter { charset -> !config.charsetQuality.containsKey(charset) }
                    .sortedWith(CharsetOrder(0))
                // build the Accept-Charset value: plain charsets first, then the weighted ones
                val text = StringBuilder()
                for (charset in withoutQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    text.append(CharsetNames.nameOf(charset))
                }
                for ((charset, quality) in withQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    // Throws IllegalStateException when a weight lies outside 0 to 1.
                    check(quality.toDouble() in 0.0..1.0)
                    // Rounds the weight to two decimals: 0.456 becomes 45.6, rounds to 46, and is
                    // written as q=0.46.
                    val truncatedQuality = (100 * quality).roundToInt() / 100.0
                    text.append(CharsetNames.nameOf(charset) + ";q=" + truncatedQuality)
                }
                // When no charset was configured at all, the value is the fallback charset name
                // alone.
                if (text.length == 0) {
                    text.append(CharsetNames.nameOf(responseCharsetFallback))
                }
                val acceptCharset = text.toString()
                // The request charset is the first unweighted charset, else the first weighted
                // one, else UTF-8; for an unweighted A and a B weighted 0.5, the text is A,B;q=0.5
                // and A is chosen.
                val requestCharset: Charset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                PluginBodies.run(io.ktor.client.plugins.HttpPlainText, builder)
                Unit
            }
            20 -> {
                val builder = o as PluginBuilder
                // Hooks the common send event with a PipelineLambda bound to this builder.
                builder.on(CommonHooks.send, PipelineLambda(builder, null, 10))
                Unit
            }
            21 -> {
                val builder = o as PluginBuilder
                // Hooks the client's after-response event with a HandlerLambda bound to this
                // builder.
                builder.on(ClientHooks.afterResponse, HandlerLambda(builder, null, 3))
                Unit
            }
            22 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as RetryConfig
                // Reads the retry settings once at install time, so later changes to the config
                // object do not reach these locals.
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val delayHandler = config.delayHandler
                val maxRetries = config.maxRetries
                val requestModifier = config.requestModifier
                PluginBodies.run(io.ktor.client.plugins.HttpRequestRetry, builder)
                Unit
            }
            23 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeoutMillis = config.requestTimeoutMillis
                val connectTimeoutMillis = config.connectTimeoutMillis
                val socketTimeoutMillis = config.socketTimeoutMillis
                PluginBodies.run(io.ktor.client.plugins.HttpTimeout, builder)
                Unit
            }
            // Returns null when the value is not a CoroutineDispatcher.
            24 -> o as? CoroutineDispatcher
            // Kind 25 removes the scroll listener and clears the adapters of both lists in the
            // binding, so no callbacks or adapters remain attached to views being torn down.
            25 -> {
                val binding = o as FindParticipantsBinding
                val recyclerView = binding.recyclerView
                recyclerView.setOnScrollChangeListener(null)
                recyclerView.adapter = null
                binding.filterRecyclerView.adapter = null
                Unit
            }
            26 -> {
                // The argument must be a Pair; the unchecked cast does not check the element
                // types.
                val (races, selectedId) = o as Pair<List<Race>?, Long?>
                // fall back to the first race when nothing is selected
                val selected = selectedId ?: races?.firstOrNull()?.id ?: -1L
                (races ?: emptyList()).map { race -> SelectableRace(race, race.id == selected) }
            }
            27 -> Unit
            28 -> {
                val binding = o as SearchParticipantsBinding
                val recyclerView = binding.recyclerView
                recyclerView.setOnScrollChangeListener(null)
                recyclerView.adapter = null
                Unit
            }
            else -> {
                // The fallback branch expects a Boolean and only writes it to the debug log.
                val pushEnabled = o as Boolean
                AppLog.tree.debug("register push - isPushEnabled:$pushEnabled")
                Unit
            }
        }
    }
}
