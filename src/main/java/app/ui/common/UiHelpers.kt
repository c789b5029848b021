package app.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.support.v4.media.session.b_2
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import app.compare.ParticipantWithSplits
import app.compare.data.ChartParticipant
import app.event.model.BarGraphData
import app.compare.ui.CompareFooter
import app.compare.ui.CompareHeader
import app.compare.ui.CompareStatSection
import app.compare.ui.ParticipantChartList
import app.context.AppContexts
import app.dispatch.ViewTreeScanner
import app.hilt.GetContextFixEntryPoint
import app.hilt.getDisableFlags
import app.jvmsignature.FieldDescriptor
import app.jvmsignature.MethodDescriptor
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.pooling.ListenerHolder
import app.prefs.Key
import app.reflect.JavaTypeHolder
import app.reflect.ReflectTypeImpl
import app.signature.MemberDescriptor
import app.theme.LocalAppColors
import app.util.ErrorReporter
import app.views.ViewUtils
import com.google.common.reflect.b
import com.mylaps.eventapp.maratoncdmxtelcel.R
import font.ConfigReader
import font.FontResolver
import font.FontWeightInterceptor
import loader.PlatformLoaderConfig
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.load.kotlin.s_2
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions
import java.lang.reflect.Modifier as JavaModifier
import java.lang.reflect.Type

abstract class UiHelpers {

    abstract fun getValue(target: Any?): Float

    abstract fun setValue(target: Any?, value: Float)

    companion object {
        // Wraps MessageCardContent in a 12dp-rounded, fixed-color surface, passing the two flags,
        // the click callback and the message through in the order MessageCardContent expects.
        @JvmStatic
        @Composable
        fun MessageCard(
            modifier: Modifier,
            messageVisibility: MessageVisibility,
            showDetails: Boolean,
            showActions: Boolean,
            onMessageActionClick: (MessageVisibility) -> Unit,
        ) {
            // The card always uses a fixed width, independent of the passed modifier
            Surface(
                modifier = Modifier.width(200.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color(0xFF1E3A5F),
            ) {
                MessageCardContent(showDetails, showActions, onMessageActionClick, messageVisibility)
            }
        }

        // Lays out the comparison screen top to bottom: header with the back callback, the
        // participants mapped to ChartParticipant (participant plus color), the chart list, a
        // finish-time section bound to the given data and click callback, three sections given
        // only a title, and the footer.
        @JvmStatic
        @Composable
        fun ComparePanel(
            onBackButtonClick: () -> Unit,
            participantsData: ArrayList<ParticipantWithSplits>,
            finishTimeData: BarGraphData,
            updateFinishTimesSelectedIndex: () -> Unit,
            compareSelectedButtonClicked: (List<ParticipantWithSplits>) -> Unit,
        ) {
            // verticalScroll comes before padding in the chain, so the 16dp padding sits inside
            // the scrolled content and scrolls with it instead of staying fixed at the screen
            // edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .background(MaterialTheme.colors.background)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                CompareHeader(null, "Compare to my favourites", onBackButtonClick)
                b(null, participantsData.map { ChartParticipant(it.participant, it.color) })
                Spacer(Modifier.padding(16.dp))
                // Builds its own ChartParticipant list from participantsData with the same mapping
                // as the line above, so both consumers see participants in the same order and
                // colors.
                ParticipantChartList(
                    Modifier.clickable { },
                    participantsData.map { ChartParticipant(it.participant, it.color) }
                )
                Spacer(Modifier.padding(24.dp))
                Spacer(Modifier.padding(24.dp))
                CompareStatSection(title = "Finish time", data = finishTimeData, onClick = updateFinishTimesSelectedIndex)
                Spacer(Modifier.padding(24.dp))
                CompareStatSection(title = "Average speed")
                Spacer(Modifier.padding(24.dp))
                CompareStatSection(title = "Fastest split")
                Spacer(Modifier.padding(24.dp))
                CompareStatSection(title = "Followers")
                Spacer(Modifier.padding(24.dp))
                CompareFooter()
                Spacer(Modifier.padding(16.dp))
            }
        }

        // Puts the graph content on a 12dp-rounded surface with no modifier, so the surface takes
        // the size of its content; every parameter is forwarded unchanged to LineGraphCardContent.
        @JvmStatic
        @Composable
        fun LineGraphSection(
            modelProducer: CartesianChartModelProducer,
            participantsData: List<*>,
            selectedLineGraphOption: JalmeLorLineGraphOptions,
            maxValue: Double?,
            athletesParticipantData: List<*>,
            updateLineGraphSelectedOption: (JalmeLorLineGraphOptions) -> Unit,
            onMarkerIndexUpdate: (Int?) -> Unit,
        ) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = Color(0xFF253858),
            ) {
                LineGraphCardContent(
                    participantsData,
                    updateLineGraphSelectedOption,
                    modelProducer,
                    selectedLineGraphOption,
                    maxValue,
                    onMarkerIndexUpdate,
                    athletesParticipantData
                )
            }
        }

        // Shows a centered block: a row with a 12dp icon tinted from the current LocalAppColors
        // next to a caption, then, 2dp below, an underlined 8sp caption that runs the callback
        // when tapped.
        @JvmStatic
        @Composable
        fun WeatherAttribution(modifier: Modifier, onDataAttributionUrlClicked: () -> Unit) {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so accessibility services skip the icon and only
                    // read the caption next to it.
                    Icon(
                        painter = painterResource(R.drawable.ic_apple_logo),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = LocalAppColors.current.iconColor,
                    )
                    Text(
                        text = stringResource(R.string.weather),
                        style = MaterialTheme.typography.caption,
                    )
                }
                Spacer(Modifier.padding(2.dp))
                Text(
                    text = stringResource(R.string.view_legal_data_and_sources),
                    modifier = Modifier.clickable { onDataAttributionUrlClicked() },
                    fontSize = 8.sp,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.caption,
                )
            }
        }

        // Renders array classes in source-like form. For a two-dimensional String array the
        // sequence yields String[][], String[], String and stops when componentType is null; the
        // last element gives java.lang.String and count 3 adds two brackets, giving
        // java.lang.String[][]. Non-array classes use getName and any other Type its toString.
        @JvmStatic
        fun typeName(type: Type): String {
            return if (type is Class<*>) {
                if (type.isArray) {
                    val unwrap = generateSequence(type) { it.componentType }
                    unwrap.last().name + "[]".repeat(unwrap.count() - 1)
                } else {
                    type.name
                }
            } else {
                type.toString()
            }
        }

        // Decides whether rect1 should beat rect2 as the next focus target from source. Overlap on
        // the perpendicular axis decides first; for left and right moves that alone settles it,
        // while up and down moves also compare rect1's gap against how far rect2 reaches.
        @JvmStatic
        fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            val rect1InSrcDir = isOverlappingInDirection(direction, source, rect1)
            val rect2InSrcDir = isOverlappingInDirection(direction, source, rect2)

            // If both candidates overlap, or rect1 does not, this rule gives rect1 no advantage
            // and the answer is false; an invalid direction has already thrown inside
            // isOverlappingInDirection.
            if (rect2InSrcDir || !rect1InSrcDir) {
                return false
            }

            // rect1 wins if rect2 is not fully ahead of the source in the search direction
            when (direction) {
                View.FOCUS_LEFT -> if (source.left < rect2.right) return true
                View.FOCUS_UP -> if (source.top < rect2.bottom) return true
                View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
                View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
                else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

            // For horizontal moves, overlapping while rect2 does not is enough once rect2 has
            // passed the check above.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }

            // Example for FOCUS_DOWN: source bottom 100, rect1 top 110 gives gap1 10; rect2 bottom
            // 150 gives 50, and 10 < 50 returns true. Math.max(1, ...) keeps the bound at least 1,
            // so a touching rect1 with gap 0 still wins when rect2's far edge is at or behind the
            // source edge.
            val gap1 = getGapInDirection(direction, source, rect1)
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> source.left - rect2.left
                View.FOCUS_UP -> source.top - rect2.top
                View.FOCUS_RIGHT -> rect2.right - source.right
                View.FOCUS_DOWN -> rect2.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

            // to be a better candidate, need less gap in the search direction
            return gap1 < Math.max(1, farEdgeDistance)
        }

        // Tests overlap on the axis perpendicular to the move, with touching edges counting.
        // Example for FOCUS_DOWN: source left 0 right 100 and rect1 left 100 right 200 give 200 >=
        // 0 and 100 <= 100, so true.
        @JvmStatic
        fun isOverlappingInDirection(direction: Int, source: Rect, rect1: Rect): Boolean {
            return when (direction) {
                View.FOCUS_DOWN, View.FOCUS_UP -> {
                    rect1.right >= source.left && rect1.left <= source.right
                }
                View.FOCUS_RIGHT, View.FOCUS_LEFT -> {
                    rect1.bottom >= source.top && rect1.top <= source.bottom
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
        }

        @JvmStatic
        fun releasePoolingContainers(view: View) {
            // The library's release: every view of the tree (the view itself too) runs its pooling-container
            // listeners, last-added first.
            view.callPoolingContainerOnRelease()
        }

        // Classifiers that are type parameters become TypeVariableImpl, and any classifier other
        // than a KClass throws. forceWrapper picks the boxed class, e.g. Int becomes
        // java.lang.Integer rather than int, which toJavaTypeProjection needs because Java type
        // arguments cannot be primitive. A type with no arguments is returned as its raw class.
        @JvmStatic
        fun computeJavaType(type: KType, forceWrapper: Boolean): Type {
            val classifier = type.classifier
            if (classifier is KTypeParameter) {
                return TypeVariableImpl(classifier)
            }
            if (classifier !is KClass<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
            val arguments = type.arguments
            if (arguments.isEmpty()) {
                return jClass
            }
            if (!jClass.isArray) {
                return buildParameterizedType(jClass, arguments)
            }
            // An array whose component type is primitive is returned as its class, whatever its
            // arguments.
            if (jClass.componentType.isPrimitive) {
                return jClass
            }
            // Destructuring takes the variance and type of the single argument; zero or several
            // arguments throw.
            val (variance, elementType) = arguments.singleOrNull()
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
            return when (variance) {
                // A star projection (null variance) or an in-projection yields the plain array
                // class.
                null, KVariance.IN -> jClass
                KVariance.INVARIANT, KVariance.OUT -> {
                    // If the element resolves to a plain Class the array class describes it fully;
                    // otherwise, such as a parameterized element or a type variable, the result is
                    // a GenericArrayTypeImpl around the element type.
                    val javaElementType = computeJavaType(elementType!!, false)
                    if (javaElementType is Class<*>) jClass else GenericArrayTypeImpl(javaElementType)
                }
            }
        }

        // Throws only when from exceeds to, so equal values pass; the message names from as
        // toIndex and to as size.
        @JvmStatic
        fun checkToIndex(from: Int, to: Int) {
            if (from > to) {
                throw IndexOutOfBoundsException("toIndex ($from) is greater than size ($to).")
            }
        }

        // On SDK 31 and above the adjustment comes from ConfigReader, below that it is 0; the
        // interceptor built from it is combined with a PlatformLoaderConfig for the context into
        // the returned resolver.
        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            val loader = PlatformLoaderConfig(context)
            val adjustment = if (Build.VERSION.SDK_INT >= 31) ConfigReader.readAdjustment(context) else 0
            val interceptor = FontWeightInterceptor(adjustment)
            return FontResolver(loader, interceptor)
        }

        // A top-level class gets a null owner and all arguments. A static nested class gets its
        // raw declaring class as owner with all arguments. An inner class keeps the first
        // c.typeParameters.size arguments and passes the rest to the outer class recursively: for
        // Outer<A>.Inner<B> with arguments [B, A], Inner keeps [B] and Outer receives [A]. This
        // relies on the argument list putting the innermost class's arguments first.
        @JvmStatic
        fun buildParameterizedType(c: Class<*>, typeArguments: List<KTypeProjection>): ParameterizedTypeImpl {
            val baseClass = c.declaringClass
                ?: return ParameterizedTypeImpl(
                    c,
                    null,
                    typeArguments.map(::toJavaTypeProjection)
                )

            return if (JavaModifier.isStatic(c.modifiers)) {
                ParameterizedTypeImpl(
                    c,
                    baseClass,
                    typeArguments.map(::toJavaTypeProjection)
                )
            } else {
                var remainingSize = c.typeParameters.size
                val baseTypeArguments = typeArguments.subList(remainingSize, typeArguments.size)

                // with owner type
                ParameterizedTypeImpl(
                    c,
                    buildParameterizedType(baseClass, baseTypeArguments),
                    typeArguments.subList(0, remainingSize).map(::toJavaTypeProjection)
                )
            }
        }

        // Returns o1 when it is non-null, otherwise o2, and throws NullPointerException only when
        // both are null.
        @JvmStatic
        fun firstNonNull(o1: Any?, o2: Any?): Any {
            return o1 ?: o2 ?: throw NullPointerException("Both parameters are null")
        }

        // Method signatures join name and descriptor directly, e.g. name foo and desc (I)V give
        // foo(I)V, while field signatures put # between them, e.g. count#I; any other descriptor
        // subtype throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toMemberSignature(signature: MemberDescriptor): s_2 {
            return when (signature) {
                is MethodDescriptor -> s_2(signature.name + signature.desc)
                is FieldDescriptor -> s_2("${signature.name}#${signature.desc}")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // A JavaTypeHolder is read through ReflectTypeImpl's javaTypeCache; only when that cache
        // is absent or yields null is the type computed afresh without forcing wrapper classes.
        @JvmStatic
        fun resolveJavaType(x: KType): Type {
            if (x is JavaTypeHolder) {
                val javaType = (x as ReflectTypeImpl).javaTypeCache?.invoke() as Type?
                if (javaType != null) {
                    return javaType
                }
            }
            return computeJavaType(x, false)
        }

        // A null variance is a star projection and maps to WildcardTypeImpl.STAR; otherwise the
        // type is non-null. In and out projections place the converted type in opposite
        // constructor slots of WildcardTypeImpl, and an invariant argument is the converted type
        // itself; each conversion forces boxed classes.
        @JvmStatic
        fun toJavaTypeProjection(projection: KTypeProjection): Type {
            val variance = projection.variance ?: return WildcardTypeImpl.STAR
            val type = projection.type!!
            return when (variance) {
                KVariance.IN -> WildcardTypeImpl(null, computeJavaType(type, true))
                KVariance.INVARIANT -> computeJavaType(type, true)
                KVariance.OUT -> WildcardTypeImpl(computeJavaType(type, true), null)
            }
        }

        // Creates the holder on first request and stores it in the view's tag under
        // pooling_container_listener_holder_tag, so later calls for the same view return that same
        // holder.
        @JvmStatic
        fun getPoolingContainerListener(view: View): ListenerHolder {
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (listener == null) {
                listener = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        // True if rect1 lies in the given direction as seen from source.
        @JvmStatic
        fun isBeyondInDirection(direction: Int, source: Rect, rect1: Rect): Boolean {
            // For FOCUS_LEFT, rect1's left edge must be left of the source's left edge and its
            // right edge left of the source's right edge or at or before its left. Example: source
            // left 100 right 200 with rect1 left 50 right 150 gives true; rect1 left 50 right 250
            // gives false because it reaches past the source.
            return when (direction) {
                View.FOCUS_LEFT -> (source.right > rect1.right || source.left >= rect1.right) && source.left > rect1.left
                View.FOCUS_UP -> (source.bottom > rect1.bottom || source.top >= rect1.bottom) && source.top > rect1.top
                View.FOCUS_RIGHT -> (source.left < rect1.left || source.right <= rect1.left) && source.right < rect1.right
                View.FOCUS_DOWN -> (source.top < rect1.top || source.bottom <= rect1.top) && source.bottom < rect1.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        // Reads the set of bound disable flags from the GetContextFixEntryPoint obtained for the
        // application; check throws IllegalStateException if more than one is bound, and a single
        // bound flag is returned as is.
        @JvmStatic
        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            val entryPoint = b_2.j(
                GetContextFixEntryPoint::class.java,
                AppContexts.getApplication(context.applicationContext)
            ) as GetContextFixEntryPoint
            val flags: Set<Boolean> = entryPoint.getDisableFlags()
            check(flags.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
            // Without a bound flag the fix counts as disabled
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }

        // Measures from the source's leading edge to rect1's facing edge, clamped at 0 when they
        // overlap. Example for FOCUS_RIGHT: source right 100 with rect1 left 130 gives 30, with
        // rect1 left 80 gives 0.
        @JvmStatic
        fun getGapInDirection(direction: Int, source: Rect, rect1: Rect): Int {
            return when (direction) {
                View.FOCUS_LEFT -> {
                    Math.max(0, source.left - rect1.right)
                }
                View.FOCUS_UP -> {
                    Math.max(0, source.top - rect1.bottom)
                }
                View.FOCUS_RIGHT -> {
                    Math.max(0, rect1.left - source.right)
                }
                View.FOCUS_DOWN -> {
                    Math.max(0, rect1.top - source.bottom)
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
        }

        // Measures center distance on the axis perpendicular to the move, with integer halves.
        // Example for FOCUS_DOWN: source left 0 width 100 has center 50, rect1 left 80 width 40
        // has center 100, so the result is 50.
        @JvmStatic
        fun getCenterDistance(direction: Int, source: Rect, rect1: Rect): Int {
            return when (direction) {
                View.FOCUS_UP, View.FOCUS_DOWN -> {
                    Math.abs(source.left + source.width() / 2 - (rect1.left + rect1.width() / 2))
                }
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                    Math.abs(source.top + source.height() / 2 - (rect1.top + rect1.height() / 2))
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
        }

        // getOrPut creates at most one scanner per activity hashCode in the shared cache. The
        // started flag's getAndSet(true) makes repeat calls do nothing until unregister clears it;
        // on the first call the scanner is added to the root view's observer only while that
        // observer is alive, followed by one immediate scan.
        @JvmStatic
        fun registerGlobalLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var cache: HashMap<Int, ViewTreeScanner>? = null
            // Every step is gated by ErrorReporter.isBlocked and any Throwable goes to
            // ErrorReporter.handle, for the class or for this scanner, so a failure here never
            // propagates to the caller.
            if (!ErrorReporter.isBlocked(ViewTreeScanner::class.java)) {
                try {
                    cache = ViewTreeScanner.cache
                } catch (e: Throwable) {
                    ErrorReporter.handle(ViewTreeScanner::class.java, e)
                }
            }
            // If reading the cache failed or was blocked, cache stays null and nothing is
            // registered.
            val scanner = cache?.getOrPut(key) { ViewTreeScanner(activity) } ?: return
            if (!ErrorReporter.isBlocked(ViewTreeScanner::class.java)) {
                try {
                    if (!ErrorReporter.isBlocked(scanner)) {
                        try {
                            if (!scanner.started.getAndSet(true)) {
                                val root = ViewUtils.getRootView(scanner.activityRef.get())
                                if (root != null) {
                                    val observer = root.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.addOnGlobalLayoutListener(scanner)
                                        scanner.scan()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            ErrorReporter.handle(scanner, e)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorReporter.handle(ViewTreeScanner::class.java, e)
                }
            }
        }

        // Removes the scanner from the cache first; only a scanner whose started flag was set gets
        // it cleared and is then detached from the root view's observer, provided that observer is
        // still alive.
        @JvmStatic
        fun unregisterGlobalLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var cache: HashMap<Int, ViewTreeScanner>? = null
            if (!ErrorReporter.isBlocked(ViewTreeScanner::class.java)) {
                try {
                    cache = ViewTreeScanner.cache
                } catch (e: Throwable) {
                    ErrorReporter.handle(ViewTreeScanner::class.java, e)
                }
            }
            val scanner = cache?.remove(key)
            if (scanner != null && !ErrorReporter.isBlocked(ViewTreeScanner::class.java)) {
                try {
                    if (!ErrorReporter.isBlocked(scanner)) {
                        try {
                            if (scanner.started.getAndSet(false)) {
                                val root = ViewUtils.getRootView(scanner.activityRef.get())
                                if (root != null) {
                                    val observer = root.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.removeOnGlobalLayoutListener(scanner)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            ErrorReporter.handle(scanner, e)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorReporter.handle(ViewTreeScanner::class.java, e)
                }
            }
        }

        @JvmStatic
        fun createKey(name: String): Key {
            return Key(name)
        }
    }

}
