/*
 * Packs many unrelated callbacks into one Function1 class: caseId picks the branch of invoke,
 * which casts target and the argument o to the types that branch expects. A mismatch fails with
 * ClassCastException at the cast. Cases 4, 6, 13, 14, 15, 19, 20, 24 and 28 return their own value
 * (Boolean, String, LiveData or cache). The other cases fall through to return Unit. Any caseId
 * outside 0..28 runs the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.base

import androidx.compose.ui.node.N
import androidx.compose.ui.node.a
import androidx.compose.ui.node.b
import androidx.compose.ui.node.c
import androidx.compose.ui.node.e
import androidx.compose.ui.node.i
import androidx.compose.ui.node.q
import androidx.compose.ui.node.u
import i3.b

import android.view.View
import androidx.paging.LoadType
import qa.a
import androidx.viewpager.widget.ViewPager
import app.base2.CloseFragment
import app.carousel.ChatCarouselHolder
import app.chat.sync.ChatMessageContent
import app.chat.sync2.ShopProductService
import app.chat.sync2.dao
import app.chat.sync2.SurveyRepository
import app.constants.AppConstants
import com.garnoro.close.api.base.Failure
import app.flow.ChatMessage
import app.flow.ImageMeta
import app.flow.SurveyAnswer
import app.flow.SurveyOption
import app.fragment.TicketViewerFragment
import app.mapping.ChatMessageMapper
import app.mode.CarouselMode
import app.pager.TicketPagerAdapter
import app.chat.sync.TicketItemPageListener
import app.util.ListFactory
import chat.cache.ChatMessageHolder
import chat.cache.ImageCache
import chat.shop.purchase.ActionBarBinder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.application.QueueRunnerService
import com.garnoro.close.ui.library.CloseVerticalViewPager
import com.garnoro.close.utils.LogForCrashlyticsException
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import b4.*
import u5.*
import c7.d
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.input.pointer.d
import c7.h
import c7.j
import androidx.compose.ui.node.d0
import com.bugsnag.android.g
import com.bugsnag.android.d
import d4.j0
import d4.y
import d4.t
import d4.g
import e4.l
import e4.n
import e4.w
import e4.d
import e4.s
import o5.n
import o5.I0
import wy.h
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.MediatorLiveData
import androidx.compose.ui.Modifier.Element
import androidx.lifecycle.MutableLiveData

// One function object shared by many call sites; caseId selects the body that runs on target.
class MultiLambda(
    val caseId: Int,
    val target: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds case 15 with thread as its target, so invoke compares another Thread against it. The
     * source argument is not stored.
     */
    constructor(source: com.bugsnag.android.u3_2, thread: Thread) : this(15, thread)

    override fun invoke(o: Any?): Any? {
        // Result for every branch that does not return early.
        val unit = Unit

        when (caseId) {
            0 -> { val state = o as Failure; (target as CloseFragment).handleFailure(state) }
            1 -> { val state = o as Failure; (target as BaseViewModel).store.postValue(state) }
            // The stored c is called at most once: it is cleared right after the call, so a later
            // invocation finds null and does nothing.
            2 -> {
                val error = o as Throwable?
                val holder = target as androidx.compose.ui.input.pointer.o0_2
                holder.c?.d(error)
                holder.c = null
            }
            3 -> {
                val node = o as androidx.compose.ui.node.a_2
                val ref = target as androidx.compose.ui.node.h0_2
                // When u() returns Int.MAX_VALUE, the whole branch does nothing.
                if (node.u() != Int.MAX_VALUE) {
                    // When flag b on c() is set, N() runs before the entries of c().i are read.
                    if (node.c().b) {
                        node.N()
                    }
                    // Each key is passed with its value, narrowed with toInt, and with node.e() to
                    // addAlignmentLine.
                    val entries = node.c().i.entries
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        androidx.compose.ui.node.addAlignmentLine(
                            ref,
                            entry.key,
                            (entry.value as Number).toInt(),
                            node.e()
                        )
                    }
                    // Walks up through q from node.e().q until it reaches ref.a.e(). For each
                    // ancestor it adds every key of ref.b(parent) with the value ref.c(parent,
                    // key). A chain that hits null before that point throws NullPointerException
                    // at the !!.
                    var parent = node.e().q!!
                    while (parent != ref.a.e()) {
                        val attrsEntries = ref.b(parent).keys
                        val attrsIterator = attrsEntries.iterator()
                        while (attrsIterator.hasNext()) {
                            val attrsEntry = attrsIterator.next()
                            androidx.compose.ui.node.addAlignmentLine(ref, attrsEntry, ref.c(parent, attrsEntry), parent)
                        }
                        parent = parent.q!!
                    }
                }
            }
            // Passes the element to b on the target and reports true in every case.
            4 -> { val input = o as androidx.compose.ui.Modifier.Element; (target as i3.e_2).b(input)
            return java.lang.Boolean.TRUE; }
            5 -> {
                val scope = o as b4.v0_2
                val renderState = target as u5.i_2
                // NaN in a render-state field means unset, and the matching scope property is left
                // alone. f and g go as a pair: if either is set, the other defaults to 0.5. For
                // example, f = NaN and g = 0.2 passes (0.5, 0.2) to b4.i0_2.j.
                if (!renderState.f.isNaN() || !renderState.g.isNaN()) {
                    scope.v(b4.i0_2.j(
                        if (renderState.f.isNaN()) 0.5f else renderState.f,
                        if (renderState.g.isNaN()) 0.5f else renderState.g))
                }
                if (!renderState.h.isNaN()) scope.h(renderState.h)
                if (!renderState.i.isNaN()) scope.i(renderState.i)
                if (!renderState.j.isNaN()) scope.k(renderState.j)
                if (!renderState.k.isNaN()) scope.w(renderState.k)
                if (!renderState.l.isNaN()) scope.y(renderState.l)
                if (!renderState.m.isNaN()) scope.n(renderState.m)
                // n and o also go as a pair: if either is set, both l and m are called, with 1 for
                // the unset one. For example, n = 2 and o = NaN calls l(2) and m(1).
                if (!renderState.n.isNaN() || !renderState.o.isNaN()) {
                    scope.l(if (renderState.n.isNaN()) 1f else renderState.n)
                    scope.m(if (renderState.o.isNaN()) 1f else renderState.o)
                }
                if (!renderState.p.isNaN()) scope.c(renderState.p)
            }
            6 -> {
                // The entry's value must be a View. The result is whether the target collection
                // contains s6.l0_2.e of that view.
                val entry = o as Map.Entry<*, *>
                val value = entry.value as View
                val animatorMap = s6.t0_2.a
                return (target as Collection<*>).contains(s6.l0_2.e(value))
            }
            // Both pager cases accept the page index as any Number and truncate it with toInt.
            7 -> { val idx = (o as Number).toInt(); (target as CloseVerticalViewPager).setCurrentItem(idx) }
            8 -> { val idx = (o as Number).toInt(); (target as ViewPager).setCurrentItem(idx) }
            9 -> {
                val items = o as List<tickets.TicketItem>
                val fragment = target as TicketViewerFragment
                // Each delivered list gets its own new adapter on the pager, so items from an
                // earlier list are not reused.
                val adapter = TicketPagerAdapter(-1, true)
                adapter.items = items
                adapter.notifyChanged()
                (fragment.binding!!.pager as ViewPager).setOffscreenPageLimit(2)
                (fragment.binding!!.pager as ViewPager).setAdapter(adapter)
                val args = fragment.getArguments()
                var selectedItem = 0
                // Without arguments, the selection stays at index 0.
                if (args != null) selectedItem = args.getInt("ARGS_SELECTED_ITEM")
                // The previous listener is removed before the new one is added, so only one
                // TicketItemPageListener reacts to page changes.
                val previousListener = fragment.pageListener
                if (previousListener != null) {
                    (fragment.binding!!.pager as ViewPager).removeOnPageChangeListener(previousListener)
                }
                val newListener = TicketItemPageListener(fragment, items)
                (fragment.binding!!.pager as ViewPager).addOnPageChangeListener(newListener)
                // onPageSelected(0) is called by hand only on the first delivery, when no listener
                // existed yet and the selection is 0. The pager starts on page 0, so no page
                // change occurs to report it.
                if (selectedItem == 0 && fragment.pageListener == null) {
                    newListener.onPageSelected(0)
                }
                fragment.pageListener = newListener
                // A selection at or past the list size, for example 5 with 3 items, skips the
                // posted runnable. Posting runs it later on the fragment's handler rather than
                // inline.
                if (selectedItem < items.size) {
                    fragment.handler.post(androidx.camera.camera2.internal.o_2(selectedItem, 3, fragment))
                }
                // Only a one-item list gets the side padding. Longer lists keep the pager's
                // existing padding.
                if (items.size == 1) {
                    val padding = fragment.getResources().getDimensionPixelSize(R.dimen.ticket_pager_full_screen_padding)
                    (fragment.binding!!.pager as ViewPager).setPadding(padding, 0, padding, 0)
                }
            }
            10 -> {
                val scope = o as b4.v0_2
                val state = target as b4.z0_2
                // Copies the state onto scope property by property: w, y, h and i are reset to 0,
                // and f is given null.
                scope.l(state.o)
                scope.m(state.p)
                scope.c(state.q)
                scope.w(0f)
                scope.y(0f)
                scope.n(state.r)
                scope.h(0f)
                scope.i(0f)
                scope.k(state.s)
                val cameraDistance = state.t
                // m and u are written directly instead of through a setter. Their bits, 0x800 and
                // 0x80000, are OR-ed into scope.a only when the value actually changes, so an
                // unchanged value leaves a as it was.
                if (scope.m != cameraDistance) {
                    scope.a = scope.a or 0x800
                    scope.m = cameraDistance
                }
                scope.v(state.u)
                scope.o(state.v)
                scope.e(state.w)
                scope.f(null)
                scope.d(state.x)
                scope.u(state.y)
                val strategy = state.z
                if (scope.u != strategy) {
                    scope.a = scope.a or 0x80000
                    scope.u = strategy
                }
            }
            // Counts the latch down once per invocation whatever the argument is, releasing
            // waiters when the count reaches zero.
            11 -> { val latch = target as CountDownLatch; latch.countDown() }
            12 -> {
                val cause = o as Throwable?
                val holder = target as c7.x_2
                val lazyValue = holder.j
                // A non-null cause is wrapped in c7.i0_2 and handed to d on holder.h.
                if (cause != null) {
                    val channel = holder.h
                    val failure = c7.i0_2(cause)
                    channel.d(failure)
                }
                // The lazy j is closed only if it was already initialized, so this path never
                // creates it just to close it.
                if (lazyValue.isInitialized()) {
                    (lazyValue.value as c7.f0_2).close()
                }
            }
            13 -> {
                val key = o as String
                val json = target as JSONObject
                // opt returns null only for an absent key. JSONObject.NULL is not null here, so it
                // is encoded as the text null.
                val value = json.opt(key)
                if (value == null) {
                    return null
                }
                // Returns key=value with both parts URL-encoded as UTF-8. For example, key "a b"
                // with value 1 gives "a+b=1". Any exception during encoding yields null instead of
                // throwing.
                return try {
                    var part1 = URLEncoder.encode(key, "UTF-8") + "="
                    part1 += URLEncoder.encode(value.toString(), "UTF-8")
                    part1
                } catch (e: Exception) {
                    null
                }
            }
            14 -> {
                val file = o as File
                val holder = target as com.bugsnag.android.i1_2
                // Parses the file through c0_2.p with holder.g. The result is true only when the
                // report's d equals "startupcrash".
                val report = com.bugsnag.android.c0_2.p(file, holder.g)
                return java.lang.Boolean.valueOf("startupcrash" == report.d)
            }
            15 -> {
                // Compares, with equals, what u3_2.b returns for the argument thread and for the
                // target thread set by the secondary constructor.
                val info = com.bugsnag.android.u3_2.b(o as Thread)
                val infoForTarget = com.bugsnag.android.u3_2.b(target as Thread)
                return java.lang.Boolean.valueOf(info == infoForTarget)
            }
            16 -> {
                val scope = o as d4.d_2
                val state = target as e4.c_2
                val callback = state.l
                // When n and w are both true and l is non-null, the draw is wrapped. First g()
                // runs on the canvas, then s(callback, 1), then d(scope). Otherwise d(scope) runs
                // alone.
                if (state.n && state.w && callback != null) {
                    val drawContext = scope.j0()
                    val size = drawContext.y()
                    drawContext.t().g()
                    try {
                        val extras = drawContext // the transform's own draw context: clipPath goes to its canvas
                        extras.t().s(callback, 1)
                        state.d(scope)
                    } finally {
                        // Runs even if drawing throws, restoring through w3.a_2.t with the size
                        // read before the canvas calls.
                        w3.a_2.t(drawContext, size)
                    }
                } else {
                    state.d(scope)
                }
            }
            // Only the value 0 calls onDestroy on the service; any other number does nothing.
            17 -> { if ((o as Number).toInt() == 0) { (target as QueueRunnerService).onDestroy() } }
            18 -> {
                val scope = o as d4.d_2
                val painter = target as androidx.compose.ui.graphics.painter.Painter
                with(painter) { scope.draw(scope.size) } // onDraw is protected: draw() at the scope's size runs it
            }
            // Two answers match when their ids are equal, whatever their other fields hold.
            19 -> { val other = o as SurveyAnswer; return java.lang.Boolean.valueOf(other.id == (target as SurveyAnswer).id) }
            20 -> {
                val chatMsg = o as ChatMessage?
                if (chatMsg != null) {
                    val channel = chatMsg.id
                    val module = target as ct.a_2
                    // Only SHOP_PRODUCT and SURVEY load extra data, in each case for the single id
                    // chatMsg.id, mapped through ChatMessageMapper with mode 1 or 2. Any other
                    // type is wrapped directly in a MutableLiveData of ChatMessageContent.
                    val ordinal = when (chatMsg.type) { "SHOP_PRODUCT" -> 5; "SURVEY" -> 7; else -> 0 }
                    return when (ordinal) {
                        5 -> {
                            val service = module.c as ShopProductService
                            androidx.lifecycle.m1_2.m(service.dao.loadProducts(ListFactory.listOf(channel)), ChatMessageMapper(chatMsg, 1))
                        }
                        7 -> {
                            val repository = module.d as SurveyRepository
                            androidx.lifecycle.m1_2.m(repository.dao.loadSurveys(ListFactory.listOf(channel)), ChatMessageMapper(chatMsg, 2))
                        }
                        else -> androidx.lifecycle.MutableLiveData(ChatMessageContent(chatMsg))
                    }
                } else {
                    // A null message still yields a LiveData, holding null, so callers always get
                    // an observable.
                    return androidx.lifecycle.MutableLiveData(null)
                }
            }
            // g(meta) runs on the handler before the optional callback i receives the same meta.
            21 -> { val meta = o as h4.c0_2; val handler = target as h4.c_2; handler.g(meta); val cb = handler.i; if (cb != null) cb.invoke(meta) }
            22 -> { val data = o as List<*>; (target as androidx.lifecycle.MediatorLiveData<Any?>).i(data) }
            // A null option is forwarded to selectedOption too.
            23 -> { val option = o as SurveyOption?; val binder = target as ActionBarBinder; binder.viewModel.selectedOption.k(option) }
            24 -> {
                val images = o as List<ImageMeta>
                val holder = target as ChatMessageHolder
                val messages = holder.messages
                val contents = holder.contents
                // With duplicate ids, associateBy keeps the last image for each id.
                val destMap = images.associateBy { it.id }
                return ImageCache(messages, contents, destMap)
            }
            25 -> { val size = o as l5.c_2; val holder = target as androidx.compose.ui.node.g0_2; holder.d0(size) }
            26 -> {
                val dialogResult = o as androidx.compose.ui.geometry.Rect?
                val dialog = target as o5.p_2
                // Only when dialog.n is true is the rect, which may be null, passed with the
                // dialog to work started in the scope from I0(). Otherwise the rect is dropped.
                if (dialog.n) {
                    val scope = dialog.I0()
                    ty.a0_2.C(scope, null, null, j50.l_2(20, dialog, dialogResult, null), 3)
                }
            }
            27 -> {
                val index = (o as Number).toInt()
                val carousel = target as ChatCarouselHolder
                val carouselList = carousel.adapter.items
                // An index past the list end gives null from getOrNull and goes to the else
                // branch.
                val contentItem = carouselList.getOrNull(index) as ChatMessageContent?
                if (contentItem != null) {
                    val msg = contentItem.message
                    val msgId = msg.carouselKey
                    if (msgId != null) {
                        // Records the index under the message's carouselKey. Messages without a
                        // key are not recorded.
                        carousel.positionStore.positions[msgId] = index
                    }
                    if (carousel.mode == CarouselMode.INFO) {
                        // Reports the item with a 1-based position; for example, index 0 in a list
                        // of 4 is reported as 1 of 4.
                        carousel.tracker.trackItemShown(msg, index + 1, carouselList.size)
                    }
                } else {
                    // Created but not thrown.
                    LogForCrashlyticsException("Should have item data for carousel position: " + (index + 1))
                    val appConstants = AppConstants.logLevel
                }
            }
            // True when holder.a is the same load type as the target.
            28 -> { val holder = o as qa.a_2; val state = target as LoadType; return java.lang.Boolean.valueOf(holder.a == state) }
            else -> { val error = o as Throwable?; (((target as androidx.compose.ui.text.q_2).c) as wy.y0_2).h(null) }
        }
        // Every branch without its own return ends here with Unit.
        return unit
    }
}
