/*
 * Dispatches a no-argument call on index, casting receiver to the type that case needs and
 * returning that case's result, or Unit for cases that only act. The cases read screen
 * customization with a default, collect class-path resource roots for a file system, open
 * databases, and build an image memory cache sized from the device's memory class. Others start
 * paging and refresh calls and assemble a polymorphic serialization descriptor. A receiver of the
 * wrong type for its index throws ClassCastException. Indexes above 28, and negative ones, all
 * fall to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.forgotpassword

import actions.ActionHandler
import app.auth.RankingData
import android.app.ActivityManager
import android.content.Context
import androidx.compose.material.c2_2
import androidx.compose.material.h0_2
import androidx.compose.material.o3_2
import androidx.compose.material.u1_2
import androidx.compose.material.w1_2
import androidx.compose.material3.x_2
import androidx.activity.ComponentDialog
import androidx.compose.material3.y2
import androidx.lifecycle.a
import androidx.lifecycle.m1_2
import androidx.lifecycle.ViewModelStoreOwner
import blocks.LaunchBlock
import androidx.compose.ui.node.DrawModifierNode
import builders.DescriptorBuilder
import compare.CompareWithHeader
import controls.Controller
import androidx.sqlite.SQLiteDriver
import databaseconfig.DatabaseSpec
import db.JobHolder
import descriptorblocks.DescriptorBlock
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.DescriptorKinds
import factories.Factories
import filters.EntryFilter
import hosts.FragmentHost
import images.ImageLoaders
import java.io.File
import java.net.URI
import java.util.Collections
import jobs.Launcher
import lists.CollectionUtils
import androidx.compose.ui.unit.Density
import memorycache.MemoryCache
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import owners.OwnerComponent
import owners.OwnerObserver
import paths.PathFactory
import references.FragmentFunctionReference
import replay.RaceReplayArgs
import app.replay.ReplayStateObserver
import resolved.ResolvedValue
import okio.internal.ResourceFileSystem
import okio.Path.Companion.toPath
import resourcefs.ZipFiles
import serializers.PolymorphicSerializer
import strings.StringMatching
import strings.StringSearching
import values.ValueConverter
import values.ValueSource
import weakcache.WeakCache
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * index is fixed at construction, so a given instance always runs the same case.
 */
class SwitchProvider(@JvmField val index: Int, @JvmField val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            val activity = receiver as ForgotPasswordActivity
            // A missing extra falls back to a customization with no colour and no animations
            // instead of failing.
            activity.intent.getParcelableExtra<RankingData>("extra_customization")
                ?: RankingData(null, IntArray(0))
        }
        // Uses the same default as case 0 but reads from fragment arguments; requireArguments
        // throws if the fragment was created without arguments.
        1 -> {
            val fragment = receiver as MaterialForgotPasswordFragment
            fragment.requireArguments().getParcelable<RankingData>("extra_customization")
                ?: RankingData(null, IntArray(0))
        }
        2 -> {
            val fragment = receiver as VeldezoForgotPasswordFragment
            fragment.requireArguments().getParcelable<RankingData>("extra_customization")
                ?: RankingData(null, IntArray(0))
        }
        3 -> {
            val fileSystem = receiver as ResourceFileSystem
            val classLoader = fileSystem.resourceClassLoader
            val systemFileSystem = fileSystem.resourceSystemFileSystem
            // Class path directories
            val fileRoots = ArrayList<Pair<*, *>>()
            // getResources("") lists class-path root locations; any URL whose protocol is not file
            // is dropped here.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, PathFactory.fromFile(File(url.toURI())))
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }
            // Class path jars, found through their manifests
            val jarRoots = ArrayList<Pair<*, *>>()
            // Every jar with a manifest yields one URL such as
            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF; the text between the jar: prefix and the
            // last ! locates the archive.
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val s = url.toString()
                var root: Pair<*, *>? = null
                if (StringMatching.startsWith(s, "jar:file:", false)) {
                    val separator = StringSearching.lastIndexOf(0, s, 6, "!")
                    if (separator != -1) {
                        // substring(4, separator) drops "jar:", so the example gives
                        // file:/libs/a.jar, which is opened as a zip and mounted at its root path
                        // /.
                        val zip = ZipFiles.openZip(
                            PathFactory.fromFile(File(URI.create(s.substring(4, separator)))),
                            systemFileSystem,
                            EntryFilter(1)
                        )
                        root = Pair(zip, "/".toPath())
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Directory roots come before jar roots in the returned list.
            CollectionUtils.plus(fileRoots, jarRoots)
        }
        4 -> (receiver as w1_2).a().g0(u1_2.b)
        5 -> (receiver as Density).read(o3_2.b)
        6 -> {
            val state = receiver as c2_2
            // Nothing is done when state.a is null; the handle is released only when both it and
            // its owner are present.
            if (state.a != null) {
                CollectionUtils.modifyWith(state.b, h0_2(7))
                val handle = state.c
                if (handle != null) {
                    val owner = handle.owner
                    owner?.release(handle, null)
                }
            }
            Unit
        }
        7 -> {
            (receiver as ComponentDialog).e.e()
            Unit
        }
        8 -> (receiver as y2).c
        9 -> {
            (receiver as androidx.lifecycle.LiveData<*>).m = null
            Unit
        }
        10 -> m1_2.j(receiver as ViewModelStoreOwner)
        11 -> ValueConverter.convert((receiver as ValueSource).current()) as ResolvedValue
        // SQLite treats the name :memory: as a private database held only in memory, so nothing is
        // written to a file.
        12 -> (receiver as SQLiteDriver).open(":memory:")
        13 -> {
            val spec = receiver as DatabaseSpec
            spec.factory.open(spec.name)
        }
        14 -> {
            val fragment = receiver as JalmeLorFragment
            // Reading argsLazy here forces the replay arguments to be resolved when the header is
            // built.
            val id = (fragment.argsLazy.value as RaceReplayArgs).id
            val navigate = FragmentFunctionReference(
                0, fragment, JalmeLorFragment::class.java, "navigateToCompareWithScreen",
                "navigateToCompareWithScreen()V", 0, 3
            )
            val callback = ReplayStateObserver(fragment, 3)
            CompareWithHeader(id, navigate, callback)
        }
        15 -> (receiver as com.skydoves.landscapist.crossfade.e_2).o
        16 -> (receiver as com.skydoves.landscapist.crossfade.h_2).o
        17 -> {
            androidx.compose.ui.node.l_2.k(receiver as DrawModifierNode)
            Unit
        }
        18 -> {
            val fragment = receiver as SavedEventsFragment
            val viewModel = fragment.viewModel
            val pagination = viewModel.pagination
            // Without pagination or a next link the call does nothing, so reaching the last page
            // stops further loads.
            if (pagination != null) {
                val next = pagination.links.next
                if (next != null) {
                    // Load the next page in the view model's scope
                    Launcher.launch(m1_2.k(viewModel), null, null, LaunchBlock(2, viewModel, next, null), 3)
                }
            }
            Unit
        }
        19 -> {
            val job = (receiver as JobHolder).job
            job?.cancel(null)
            Unit
        }
        // Returns 1.0 only when a() is at least 1.0; any lower value, and NaN, map to 0.3.
        20 -> if (!((receiver as x_2).a() >= 1.0f)) 0.3f else 1.0f
        21 -> {
            val context = (receiver as FragmentHost).fragment.requireContext()
            ImageLoaders.create(context)
        }
        22 -> {
            val callback = (receiver as Controller).callback
            // A null callback makes this case a no-op.
            callback?.run()
            Unit
        }
        23 -> {
            (receiver as ActionHandler).onAction.invoke()
            Unit
        }
        24 -> {
            val fragment = receiver as SettingsFragment
            fragment.viewModelLazy.value.refresh()
            Unit
        }
        25 -> {
            val owner: androidx.lifecycle.LifecycleOwner = receiver as OwnerComponent
            // The observer is given the same owner whose lifecycle it is added to.
            owner.lifecycle.a(OwnerObserver(0, owner))
            Unit
        }
        26 -> Factories.fromPair(receiver as Pair<*, *>)
        27 -> {
            val context = (receiver as androidx.compose.ui.text.q_2).b as Context
            // Share of the app's memory class used for the cache, smaller on low-RAM devices
            var percent = 0.2
            // If the service lookup or the low-RAM check throws, including the !! on a null
            // service, the 0.2 default stays.
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            if (!(0.0 <= percent) || !(percent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            // The weak cache is shared: the strong cache is handed it, and MemoryCache holds both.
            val weakCache = WeakCache(16)
            // 256 is the fallback memory class in megabytes, kept when ActivityManager cannot be
            // read.
            var memoryClass = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                // 0x100000: the app requests a large heap
                memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass
                else manager.memoryClass
            } catch (e: Exception) {
            }
            // The strong cache size in bytes is percent of the memory class converted to bytes.
            // With the defaults this is 0.2 × 256 × 1048576 = 53687091.2, truncated to 53687091.
            // On a low-RAM device with the same class, 0.15 gives 40265318.
            val strongCache = com.google.android.gms.measurement.internal.l_2(
                (percent * (memoryClass * 1048576L)).toLong(), weakCache
            )
            MemoryCache(strongCache, weakCache)
        }
        28 -> {
            val serializer = receiver as PolymorphicSerializer
            // The descriptor gets the fixed name kotlinx.serialization.Polymorphic and no
            // type-parameter descriptors, and it is built with a DescriptorBlock tied to this
            // serializer.
            val descriptor = DescriptorBuilder.build(
                "kotlinx.serialization.Polymorphic", DescriptorKinds.POLYMORPHIC, arrayOf<SerialDescriptor>(),
                DescriptorBlock(12, serializer)
            )
            // Wrapping with baseClass ties the built descriptor to the serializer's base type.
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        else -> {
            // Catch-all: every index not matched above, including negatives, reloads the events
            // filter map.
            val fragment = receiver as EventsFilterMapFragment
            fragment.viewModel.reload()
            Unit
        }
    }
}
