/*
 * Packages a call that takes one int so it can be posted as a Runnable to one of several unrelated
 * receivers. The constructor stores the int, a kind selector and the receiver. run() casts the
 * receiver according to kind and applies the int to it. Instances share no state, and run() may be
 * called more than once. A receiver that does not match its kind fails with a ClassCastException
 * only when run() executes, not at construction.
 */
package androidx.camera.camera2.internal

import adapter.ItemAdapter
import analytics.EventAction
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.util9.FocusHolder
import audiofocus.AudioFocusManager
import cameracore.CameraRequest
import androidx.camera.core.impl.DeferrableSurface
import com.google.android.material.sidesheet.SideSheetBehavior
import dispatch.TaskRunnable
import androidx.core.content.res.ResourcesCompat.FontCallback
import app.fragment.PurchasesViewerFragment
import app.fragment.TicketViewerFragment
import app.ui.helpers.CommonHelpers
import player.TrackGroupHolder
import player.TrackInfo
import player.ValueAction
import render.RendererHolder
import app.dispatch3.Assertions
import app.dispatch3.HandlerWrapper
import app.dispatch3.handler
import app.dispatch3.Tags
import java.util.LinkedHashSet
import java.util.function.IntConsumer

/**
 * The primary constructor does no checking. Any kind outside 0 through 10, including negatives,
 * falls through to the audio-focus branch in run().
 */
class o_2(@JvmField val arg: Int, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    constructor(arg: Int, target: ItemAdapter?) : this(arg, 4, target)
    constructor(target: TrackGroupHolder?, arg: Int, z: Boolean) : this(arg, 7, target)
    override fun run() {
        when (kind) {
            0 -> (target as CameraRequest).handle(arg)
            1 -> {
                for (session in target as LinkedHashSet<u2_2>) {
                    val errorCode = arg
                    // Only error code 5 does any work; other codes leave every session untouched.
                    // Surfaces are closed while holding the session's p monitor, and only when l()
                    // returns true and q is non-null.
                    if (errorCode == 5) {
                        synchronized(session.p) {
                            if (session.l() && session.q != null) {
                                session.k("Close DeferrableSurfaces for CameraDevice error.")
                                for (surface in session.q as ArrayList<DeferrableSurface>) surface.close()
                            }
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as PurchasesViewerFragment
                val position = arg
                // The optional paging selector is told first, then the pager moves, and
                // startPosition is cleared only after the pager has been moved.
                fragment.pagingSelector?.select(position)
                (fragment.binding!!.quantityView as ViewPager).setCurrentItem(position)
                fragment.startPosition = null
            }
            3 -> {
                val fragment = target as TicketViewerFragment
                val position = arg
                val pager = fragment.binding!!.quantityView as ViewPager
                // u is set to false on the pager before v is called with the position, offset 0
                // and two flags.
                pager.u = false
                pager.v(position, 0, true, false)
            }
            4 -> {
                val position = arg
                val adapter = target as ItemAdapter
                // Negative positions are ignored, so an argument of -1 does nothing.
                if (position >= 0) adapter.refreshItem(position)
            }
            5 -> (target as FontCallback).onFontRetrievalFailed(arg)
            6 -> {
                val behavior = target as SideSheetBehavior<*>
                val state = arg
                // If the stored reference no longer yields a view, the state change is skipped
                // instead of failing.
                val view = behavior.p.get() as View?
                if (view != null) {
                    behavior.z(view, state, false)
                }
            }
            7 -> {
                val holder = target as TrackGroupHolder
                val index = arg
                val collector = holder.analyticsCollector
                val trackType = (holder.entries[index].track as TrackInfo).type
                // The index only looks up an entry, so an out-of-range index throws before the
                // event is sent. Event 1033 and action 10 are passed as given, timestamped with
                // the collector's current event time.
                collector.sendEvent(collector.currentEventTime(), 1033, EventAction(10))
            }
            8 -> {
                val holder = target as RendererHolder
                val value = arg
                val playerHolder = holder.playerHolder
                val tag = Tags.TAG
                val queue = playerHolder.player.updateQueue
                val action = ValueAction(value, 1)
                // This must run on the thread whose looper backs the queue's handler, or
                // checkState fails. pendingCount is raised before the task is posted, so the count
                // includes the task before it can run.
                Assertions.checkState(Looper.myLooper() == (queue.handler as HandlerWrapper).handler.looper)
                queue.pendingCount++
                queue.post(TaskRunnable(1, queue, action))
                val current = queue.current as Int?
                queue.update(value)
            }
            9 -> (target as IntConsumer).accept(arg)
            10 -> {
                ((target as FocusHolder).listener as AudioManager.OnAudioFocusChangeListener).onAudioFocusChange(arg)
            }
            else -> {
                // focusChange carries AudioManager codes: 1 is gain, -1 is loss, -2 is transient
                // loss and -3 is transient loss where ducking is allowed. Any other value is only
                // logged.
                val focusChange = arg
                val manager = (target as FocusHolder).listener as AudioFocusManager
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            CommonHelpers.sendMessage(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            // On gain, the state becomes 1 and the player is updated with (1, 1,
                            // shouldPlay()).
                            manager.setFocusState(1)
                            val control = manager.playerControl
                            if (control != null) {
                                val player = control.player
                                player.updatePlayWhenReady(1, 1, player.shouldPlay())
                            }
                        }
                    } else {
                        val control = manager.playerControl
                        if (control != null) {
                            val player = control.player
                            val playWhenReady = player.shouldPlay()
                            // On permanent loss, the player gets -1 and then 2 or 1 depending on
                            // shouldPlay(); for example, true gives (-1, 2, true). Focus is
                            // abandoned afterwards.
                            player.updatePlayWhenReady(-1, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        manager.abandonFocus()
                    }
                } else {
                    if (focusChange != -2) {
                        // Ducking (-3) only sets state 3 and leaves the player untouched.
                        manager.setFocusState(3)
                    } else {
                        val control = manager.playerControl
                        if (control != null) {
                            val player = control.player
                            val playWhenReady = player.shouldPlay()
                            // Transient loss (-2) reports 0 to the player the same way, then sets
                            // state 2.
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        manager.setFocusState(2)
                    }

                }

            }
        }

    }
}
