@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

// R8 names of Bugsnag's internals as app.task.TaskRunnable calls them: kind 8 is the body of Client's
// registerListenersInBackground (q_2 = Client: r = connectivity, i = appContext, p = systemBroadcastReceiver,
// q = logger; w_2.b = registerReceiverSafe), kind 9 the body of SessionTracker.flushStoredSessions with
// flushStoredSession inlined (n2_2 = SessionTracker, l2_2 = SessionStore, p1_2 = FileStore, k2_2 = Session read from a
// stored file, f_2 = App). SessionTracker's client and configuration and AppDataCollector's config, binaryArch,
// packageName, releaseStage and versionName are private and have no public getter: they are read by reflection.
// The package-private members are reached from this package.
package com.bugsnag.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import com.bugsnag.android.internal.ImmutableConfig
import com.bugsnag.android.internal.dag.Provider
import java.io.File

internal typealias q_2 = Client
/**
 * SessionTracker is package-private: code outside this package can't cast to it, so the name stands for its public
 * superclass and the members below cast to it here.
 */
internal typealias n2_2 = BaseObservable
typealias l2_2 = SessionStore
typealias p1_2 = FileStore
typealias f_2 = App

/** Client.connectivity */
internal val Client.r: Connectivity get() = connectivity

/** Client.appContext */
internal val Client.i: Context get() = appContext

/** Client.systemBroadcastReceiver */
internal val Client.p: SystemBroadcastReceiver get() = systemBroadcastReceiver

/** Client.logger */
internal val Client.q: Logger get() = logger

/** Client.notifier */
internal val Client.v: Notifier get() = notifier

/** Client.appDataCollector */
internal val Client.k: AppDataCollector get() = appDataCollector

/** Client.deviceDataCollector */
internal val Client.j: DeviceDataCollector get() = deviceDataCollector

/** Connectivity.registerForNetworkChanges() */
fun Connectivity.g() = registerForNetworkChanges()

/** SystemBroadcastReceiver.actions */
val SystemBroadcastReceiver.d: Map<String, BreadcrumbType> get() = this.actions

/** ContextExtensions.registerReceiverSafe */
object w_2 {
    fun b(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, logger: Logger) {
        context.registerReceiverSafe(receiver, filter, logger)
    }
}

/** Logger.d(message) */
fun Logger.c(message: String) = d(message)

/** Logger.w(message) */
fun Logger.h(message: String) = w(message)

/** ImmutableConfig.apiKey */
val ImmutableConfig.a: String get() = apiKey

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** SessionTracker.sessionStore */
internal val BaseObservable.f: Provider<SessionStore> get() = (this as SessionTracker).sessionStore

/** SessionTracker.logger */
internal val BaseObservable.i: Logger get() = (this as SessionTracker).logger

/** SessionTracker.client (private) */
internal val BaseObservable.e: Client get() = privateField(SessionTracker::class.java, "client") as Client

/** SessionTracker.configuration (private) */
internal val BaseObservable.c: ImmutableConfig
    get() = privateField(SessionTracker::class.java, "configuration") as ImmutableConfig

/** SessionTracker.deliverSessionPayload(session) */
internal fun BaseObservable.a(session: Session): DeliveryStatus = (this as SessionTracker).deliverSessionPayload(session)

/** SessionStore.findStoredFiles() */
fun SessionStore.d(): List<File> = findStoredFiles()

/** FileStore.deleteStoredFiles(files) */
fun FileStore.b(files: Collection<File>) = deleteStoredFiles(files)

/** FileStore.cancelQueuedFiles(files) */
fun FileStore.a(files: Collection<File>) = cancelQueuedFiles(files)

/** new Session(file, notifier, logger, apiKey): a session read from its stored file. */
fun k2_2(file: File, notifier: Notifier, logger: Logger, apiKey: String): Session = Session(file, notifier, logger, apiKey)

/** Session.isLegacyPayload() */
fun Session.b(): Boolean = isLegacyPayload()

/** Session.app */
var Session.g: App?
    get() = app
    set(value) {
        setApp(value)
    }

/** Session.device */
var Session.h: Device?
    get() = device
    set(value) {
        setDevice(value)
    }

/** DeviceDataCollector.generateDevice() */
fun DeviceDataCollector.a(): Device = generateDevice()

/** AppDataCollector.config (private) */
val AppDataCollector.b: ImmutableConfig get() = privateField(AppDataCollector::class.java, "config") as ImmutableConfig

/** AppDataCollector.binaryArch (private) */
val AppDataCollector.h: String? get() = privateField(AppDataCollector::class.java, "binaryArch") as String?

/** AppDataCollector.packageName (private) */
val AppDataCollector.f: String? get() = privateField(AppDataCollector::class.java, "packageName") as String?

/** AppDataCollector.releaseStage (private) */
val AppDataCollector.k: String? get() = privateField(AppDataCollector::class.java, "releaseStage") as String?

/** AppDataCollector.versionName (private) */
val AppDataCollector.l: String? get() = privateField(AppDataCollector::class.java, "versionName") as String?
