/*
 * SwitchCallable packs thirty branches into one no-argument callable. The constructor stores a
 * case number and two untyped values, and invoke runs e, which casts those values to the types the
 * chosen case expects and then runs that case. The cases cover Kotlin reflection descriptor work:
 * resolving a function by its JVM signature, building type projections, and finding the container
 * of a type parameter. Other cases call activity helpers from fragments, run UI and service
 * actions, and run an HTTP/2 frame-reading loop that closes the connection with okhttp ErrorCode
 * values. No state carries over between calls except what first and second hold, and each
 * caseIndex must come with values of exactly the types its branch casts to, or a
 * ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import app.lambda.n_2
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.measurement.b5_2
import kotlin.reflect.KTypeProjection
import ff.s_2
import hw.a2_2
import hw.b2_2
import hw.e0_2
import hw.i2_2
import hw.k0_2
import hw.u1_2
import hw.v1_2
import hw.x1_2
import hw.z1_2
import java.io.IOException
import java.time.ZonedDateTime
import jv.v
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as x0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import app.kotlin.types.t0
import app.participant.setContent
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType as z_2
import ly.p_2
import ly.w_2
import app.event.model.WeatherAlert2
import app.event.model.PurchaseOption
import mw.t_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import okhttp3.internal.http2.ErrorCode
import s4.p1_2
import sw.o_2
import app.task2.q_2
import livedata.m_2
import zw.r_2

/**
 * Runs one of several small actions, chosen by [caseIndex], on the two captured values.
 */
class SwitchCallable(val caseIndex: Int, val first: Any?, val second: Any?) : xv.a_2 {

    /**
     * Sets caseIndex to 29, which lands in the else branch, and swaps the arguments so the o70.s_2
     * reader becomes first and the o70.o_2 connection becomes second, matching the casts in that
     * branch.
     */
    constructor(first: o70.o_2, second: o70.s_2) : this(29, second, first)

    /**
     * Calling the object runs the branch chosen at construction, because invoke simply returns the
     * result of e.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = e()

    /**
     * Returns the value of the selected branch, Unit for branches that only have side effects, or
     * a thrown exception. Any index outside 0 to 28, negative numbers included, runs the else
     * branch.
     */
    fun e(): Any? {
        // Only case 10 uses counter, as the zero-based position of the type argument it is
        // converting.
        var counter = 0
        // Case 10 returns this default value v.a when there are no type arguments, and case 21
        // iterates it when its lazy list holds null.
        var resultList: List<Any?> = v.a
        // Set only in the IOException handler of the else branch. In the Throwable handler it is
        // still null when passed to the connection.
        var ioError: IOException? = null
        val unit = Unit
        val firstValue = first
        val secondValue = second
        when (caseIndex) {
            0 -> {
                // Case 0 reaches through the owner's b component, treated as bx.a_2, to derive a
                // type from typeInfo.a and returns it unchanged.
                val owner = firstValue as q_2
                val typeInfo = secondValue as ax.c_2
                val type = ((owner.b as bx.a_2).o.e().j(typeInfo.a)).p()
                return type
            }
            // Cases 1 and 2 make the same q.b call. They differ only in where the annotations come
            // from: case 1 asks an mw.f_2 for them, and case 2 receives them directly.
            1 -> {
                val owner = firstValue as q_2
                val annotations = (secondValue as mw.f_2).getAnnotations()
                // owner.d is read as a Lazy, so its value is computed on first access here if
                // nothing has read it yet.
                return (owner.b as bx.a_2).q.b((((owner.d as Lazy<*>).value) as r_2), annotations)
            }
            2 -> {
                val owner = firstValue as q_2
                val annotations = secondValue as nw.g_2
                return (owner.b as bx.a_2).q.b((((owner.d as Lazy<*>).value) as r_2), annotations)
            }
            3 -> {
                // Case 3 builds a cx.q_2 from owner.a and the descriptor. The class reference in
                // marker is never read.
                val owner = firstValue as bx.d_2
                val descriptor = secondValue as sw.y_2
                val marker = cx.q_2::class
                val outer = owner.a
                return cx.q_2(outer, descriptor)
            }
            4 -> {
                // Cases 4, 8, 13, 15, 23, 25, 27 and 28 share one shape: they take the fragment's
                // activity and pass it to b5_2.i together with the h.m field of a lazily held
                // ja.k_2. requireActivity throws IllegalStateException if the fragment is not
                // attached.
                val activity = (firstValue as JalmeLorFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            5 -> {
                val owner = firstValue as q_2
                val descriptor = secondValue as cx.v
                val annotationsOwner = (owner.b as bx.a_2).b
                val packageName = descriptor.o.e
                return null
            }
            6 -> {
                // Case 6 hands the startup state to the activity and returns Unit.
                val activity = firstValue as MainActivity
                val state = secondValue as StartupState
                activity.handleStartupState(state)
                return unit
            }
            7 -> {
                // In case 7 the Boolean is first and the activity is second. The activity serves
                // as the Context both for ve.i_2.I and for stopping the service.
                val context: Context = secondValue as MainActivity
                if (firstValue as Boolean) {
                    ve.i_2.I(context)
                } else {
                    ia0.b_2.a.c("GpsTrackingService is stopping")
                    // This path logs first and then stops GpsTrackingService through an explicit
                    // Intent that names the service class.
                    context.stopService(Intent(context, GpsTrackingService::class.java))
                }
                return unit
            }
            8 -> {
                val activity = (firstValue as JalmeLorFullScreenFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            9 -> {
                // Case 9 returns the one member of owner.h whose computed JVM signature equals
                // owner.i, and throws b2_2 when the number of matches is not exactly one.
                val owner = firstValue as k0_2
                val name = secondValue as String
                val holder = owner.h
                val signature = owner.i
                val collection: Collection<*>
                val list: ArrayList<Any?>
                // "<init>" is the JVM name for constructors, so this path scans holder.s() instead
                // of looking members up by name.
                if (name == "<init>") {
                    collection = jv.q_2.V0(holder.s() as Iterable<*>) as Collection<*>
                    val iterable = collection as Iterable<*>
                    list = ArrayList()

                    for (element in iterable) {
                        val member = element as mw.i_2
                        val memberSignature: String
                        // For members where y() is true and whose container passes ox.f_2.c, the
                        // signature is rebuilt. The raw text is checked with w_2.O0 against
                        // "constructor-impl" and with w_2.F0 against ")V", and failing either
                        // check throws IllegalArgumentException.
                        if (member.y()) {
                            val container = member.m()
                            if (ox.f_2.c(container)) {
                                val rawSignature = i2_2.c(member).c()
                                if (!w_2.O0(rawSignature, "constructor-impl", false) || !w_2.F0(rawSignature, ")V", false)) {
                                    val message = "Invalid signature of " + member + ": " + rawSignature
                                    throw IllegalArgumentException(message.toString())
                                }
                                // The text trimmed by p_2.n1 at "V" is joined with a suffix that
                                // mx.b_2.b derives from the container's class id.
                                val trimmedSignature = p_2.n1(rawSignature, "V")
                                val declarationContainer = member.m()
                                // The !! throws NullPointerException if rx.d_2.f gives no class id
                                // for the container.
                                val classId = rx.d_2.f(declarationContainer)!!
                                memberSignature = trimmedSignature + mx.b_2.b(classId.b())
                            } else {
                                memberSignature = i2_2.c(member).c()
                            }
                        } else {
                            memberSignature = i2_2.c(member).c()
                        }
                        // Only members whose signature equals the requested one are collected.
                        // Duplicates are not merged, so two equal signatures also fail the size
                        // check below.
                        if (memberSignature == signature) {
                            list.add(element)
                        }
                    }
                } else {
                    // For any other name, candidates come from holder.t with the name converted by
                    // g_2.e, and each candidate's signature is compared directly.
                    collection = holder.t(kotlin.reflect.jvm.internal.impl.name.g_2.e(name))
                    val iterable = collection as Iterable<*>
                    list = ArrayList()

                    for (element in iterable) {
                        if (i2_2.c(element as t_2).c() == signature) {
                            list.add(element)
                        }
                    }
                }

                // Exactly one match is required. For example, two overloads that both match give
                // size 2 and throw. The message lists every candidate from collection, one per
                // line, or says " no members found" when the joined text is empty.
                if (list.size != 1) {
                    val details = jv.q_2.r0(collection as Iterable<*>, "\n", null, null, hw.c_2.j, 30)
                    val message = n_2.s(
                        "Function '",
                        name,
                        "' (JVM signature: ",
                        signature,
                        ") not resolved in "
                    ).append(holder)
                        .append(':')
                        .append(if (details.length == 0) " no members found" else "\n".plus(details))
                        .toString()
                    throw b2_2(message)
                }
                // Here the list has exactly one element, which is passed to jv.q_2.J0 and cast to
                // t_2.
                return jv.q_2.J0(list) as t_2
            }
            10 -> {
                // Case 10 turns the E() type arguments of owner.a into a list of KTypeProjection
                // values, one per argument in the same order. When there are no arguments it
                // returns resultList.
                val owner = firstValue as x1_2
                val typeParameter = secondValue as xv.a_2?
                val arguments = owner.a.E()
                if (!arguments.isEmpty()) {
                    // Built once per call and shared by every v1_2 created below. In PUBLICATION
                    // mode several threads may compute the value, but they all see the first
                    // result that is stored.
                    val lazyType = lazy(LazyThreadSafetyMode.PUBLICATION, u1_2(owner, 1))
                    val iterable = arguments as Iterable<*>
                    val size = jv.r_2.S(iterable, 10)
                    val projections = ArrayList<Any?>(size)
                    resultList = projections

                    for (element in iterable) {
                        // index is counter + 1, and counter advances only after the add, so each
                        // v1_2 receives the zero-based position of its argument. The third
                        // argument, for example, gets 2.
                        val index = counter + 1
                        // counter starts at 0 and only grows, so this branch is reached only if
                        // counter passes Int.MAX_VALUE. It calls s_2.Q and then throws
                        // NullPointerException.
                        if (counter < 0) {
                            s_2.Q<Any?>()
                            throw NullPointerException()
                        }
                        val projection = element as kotlin.reflect.jvm.internal.impl.types.TypeProjection
                        val projectionType: KTypeProjection
                        // Elements for which c() is true map to the fixed KTypeProjection.c and never read
                        // b() or a().
                        if (projection.c()) {
                            projectionType = KTypeProjection.c
                        } else {
                            val unused = x1_2::class
                            val type: x_2 = projection.b()
                            val typeRef: v1_2?
                            if (typeParameter == null) {
                                typeRef = null
                            } else {
                                typeRef = v1_2(owner, counter, lazyType)
                            }
                            val typeWrapper = x1_2(type, typeRef)
                            val variance = projection.a()
                            // INVARIANT goes through ve.g_2.y, and IN_VARIANCE and OUT_VARIANCE
                            // build a KTypeProjection with the matching KVariance. Any other value
                            // throws NoWhenBranchMatchedException.
                            projectionType = when (variance) {
                                Variance.INVARIANT -> ve.g_2.y(typeWrapper)
                                Variance.IN_VARIANCE -> KTypeProjection(
                                    KVariance.IN,
                                    typeWrapper
                                )
                                Variance.OUT_VARIANCE -> KTypeProjection(
                                    KVariance.OUT,
                                    typeWrapper
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        projections.add(projectionType)
                        counter = index
                    }
                }
                return resultList
            }
            11 -> {
                // Case 11 returns first unchanged when it is non-null. Otherwise it resolves the
                // container of the type parameter held by typeOwner.a.
                var descriptor = firstValue as a2_2?
                val typeOwner = secondValue as z1_2
                if (descriptor == null) {
                    val container = typeOwner.a.m_3()
                    val result: Any?
                    if (container is mw.e_2) {
                        result = typeParameterContainerClass(container)
                    } else {
                        if (container !is mw.c_2) {
                            val message = "Unknown type parameter container: " + container
                            throw b2_2(message)
                        }
                        val outerContainer = container.m_3()
                        val containerImpl: e0_2
                        // When the callable's own container is not a class, the callable must be a
                        // deserialized zx.i_2. Its source must be a JvmPackagePartSource whose c
                        // is an rw.c_2 holding a Java class, and a null anywhere in that chain
                        // throws b2_2.
                        if (outerContainer !is mw.e_2) {
                            val deserialized = container as? zx.i_2
                            if (deserialized == null) {
                                val message = "Non-class callable descriptor must be deserialized: " + container
                                throw b2_2(message)
                            }
                            val source = deserialized.Y()
                            val loadHolder = source as? kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
                            val containerRef = loadHolder?.c
                            val kotlinClass = containerRef as? rw.c_2
                            val javaClass = kotlinClass?.a
                            if (javaClass == null) {
                                val message = "Container of deserialized member is not resolved: " + deserialized
                                throw b2_2(message)
                            }
                            // The Java class goes through m_2.c0 and is cast to e0_2 to serve as
                            // the container implementation.
                            containerImpl = m_2.c0(javaClass) as e0_2
                        } else {
                            containerImpl = typeParameterContainerClass(outerContainer)
                        }
                        // The callable accepts a CreateKCallableVisitor over that container, with
                        // Unit as its data, and the visitor's result becomes the descriptor.
                        result = container.z0(kotlin.reflect.jvm.internal.CreateKCallableVisitor(containerImpl), unit)
                    }
                    descriptor = result as a2_2?
                }
                return descriptor
            }
            12 -> {
                val javaClass = firstValue as Class<*>
                val map = secondValue as Map<*, *>
                // Case 12 produces text that starts with "@" and the class's canonical name, then
                // passes the map entries to jv.q_2.q0 with ", ", "(", ")" and iw.c_2.a. A class
                // with no canonical name appends "null".
                val builder = StringBuilder()
                builder.append('@')
                builder.append(javaClass.canonicalName)
                jv.q_2.q0(
                    map.entries as Iterable<*>,
                    builder,
                    ", ",
                    "(",
                    ")",
                    iw.c_2.a,
                    48
                )
                return builder.toString()
            }
            13 -> {
                val activity = (firstValue as SettingsEditProfileFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            // Cases 14, 24 and 26 pass a value to the xv.k_2 in first and return Unit. Case 26
            // passes the alert's f field rather than the alert itself.
            14 -> {
                (firstValue as xv.k_2).invoke(secondValue as PurchaseOption)
                return unit
            }
            15 -> {
                val activity = (firstValue as SettingsEditProfileCountryFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            16 -> {
                // Case 16 creates an abstract interface descriptor named g_2.g inside the
                // container that owner.b produces from owner.a. Its supertypes come from s_2.C
                // applied to moduleName.d.e().
                val owner = firstValue as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
                val storage = secondValue as kotlin.reflect.jvm.internal.impl.storage.StorageManager
                val factory = owner.b
                val moduleName = owner.a
                val container = factory.invoke(moduleName) as mw.j_2
                val name = kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2.g
                val modality = Modality.ABSTRACT
                val kind = ClassKind.INTERFACE
                val supertypes = s_2.C(moduleName.d.e()) as Collection<*>
                val classDescriptor = pw.k_2(container, name, modality, kind, supertypes, storage)
                // E runs after construction because the CloneableClassScope needs the descriptor
                // it belongs to, so the scope cannot be passed to the constructor.
                classDescriptor.E(
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope(storage, classDescriptor),
                    jv.x_2.a,
                    null
                )
                return classDescriptor
            }
            17 -> {
                // Case 17 builds a JvmBuiltInsCustomizer from the module returned by l(), the
                // storage manager, and a k30.q_2 provider created with 2 over the same built-ins
                // object. unusedName is never read.
                val module: kw.i_2 = firstValue as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
                val storage = secondValue as kotlin.reflect.jvm.internal.impl.storage.StorageManager
                val unusedName = kotlin.reflect.jvm.internal.impl.builtins.jvm.p_2.h
                val builtInsModule = module.l()
                val provider = k30.q_2(2, module)
                return kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer(builtInsModule, storage, provider)
            }
            18 -> {
                // Case 18 calls mw.v.f with the module from the customizer's g().a, class id
                // g_2.h, and a q_2 built from the storage manager with that same module, and
                // returns the result of p().
                val provider = firstValue as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
                val storage = secondValue as kotlin.reflect.jvm.internal.impl.storage.StorageManager
                val moduleName = provider.g().a
                val classId = kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2.h
                val moduleName2 = provider.g().a
                return mw.v.f(moduleName, classId, q_2(storage, moduleName2)).p()
            }
            19 -> {
                val owner = firstValue as cx.i_2
                val classDescriptor = secondValue as mw.e_2
                // Case 19 copies the 22 fields a through w of the owner's bx.a_2, skipping g, into
                // a new bx.a_2 in the same constructor order. Reordering these arguments would
                // silently swap components.
                val ownerContext = owner.j
                val components = ownerContext.b as bx.a_2
                val storageManager = components.a
                val classFinder = components.b
                val kotlinClassFinder = components.c
                val kotlinLoader = components.d
                val javaSupport = components.e
                val descriptorSupport = components.f
                val javaResolverSupport = components.h
                val settings = components.i
                val reflectElements = components.j
                val externalSupport = components.k
                val kotlinLookup = components.l
                val moduleComponent = components.m
                val lookupSupport = components.n
                val moduleDescriptor = components.o
                val builtInsSupport = components.p
                val qualifierResolver = components.q
                val javaElements = components.r
                val javaSettings = components.s
                val moduleSettings = components.t
                val typeChecker = components.u
                val measurementSupport = components.v
                val secondKotlinLookup = components.w
                val newComponents = bx.a_2(
                    storageManager, classFinder, kotlinClassFinder, kotlinLoader, javaSupport,
                    descriptorSupport, javaResolverSupport, settings, reflectElements, externalSupport,
                    kotlinLookup, moduleComponent, lookupSupport, moduleDescriptor, builtInsSupport,
                    qualifierResolver, javaElements, javaSettings, moduleSettings, typeChecker,
                    measurementSupport, secondKotlinLookup
                )
                val contextResolver = ownerContext.c as bx.e_2
                val lazyQualifiers = ownerContext.d as Lazy<*>
                // The new context shares the owner's resolver c and its lazy qualifiers d, so only
                // the components object is new.
                val newContext = q_2(newComponents, contextResolver, lazyQualifiers)
                val container = owner.m_3()
                val javaClassElement: o_2 = owner.h
                // The result keeps the owner's container and Java class element h but describes
                // the given classDescriptor.
                return cx.i_2(newContext, container, javaClassElement, classDescriptor)
            }
            20 -> {
                val checker = firstValue as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
                // Case 20 ignores the refiner. It returns what c.e() yields for the
                // LazyWrappedType, cast through cy.c_2 to KotlinType.
                val typeMarker = (secondValue as z_2).c.e() as cy.c_2
                return typeMarker as x_2
            }
            21 -> {
                val owner = firstValue as kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
                val checker = secondValue as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
                // Case 21 reads owner.e as a Lazy holding a list and iterates the default
                // resultList when the value is null. Each element is an UnwrappedType refined with
                // t0(checker), and the order is kept.
                val value = owner.e.value as List<*>?
                val iterable = (if (value != null) value else resultList) as Iterable<*>
                val size = jv.r_2.S(iterable, 10)
                val list = ArrayList<Any?>(size)
                for (element in iterable) {
                    list.add((element as x0_2).t0(checker))
                }
                return list
            }
            22 -> {
                // Case 22 sets up the compose view only when hasExtraContent is exactly true; null
                // or false leaves the sheet untouched. The fragment's binding must exist at that
                // point.
                val participant = firstValue as Participant
                if (participant.hasExtraContent == true) {
                    val fragment = secondValue as ParticipantDetailBottomSheetFragment
                    val composeView: ComposeView = fragment.binding.composeView
                    // The composition strategy is set before setContent, so it applies to the
                    // composition that setContent creates.
                    composeView.setViewCompositionStrategy(p1_2.b)
                    val content = l20.k_2(participant, fragment, 0)
                    // The lambda from l20.k_2 over the participant and the fragment is wrapped by
                    // o3.c_2 before it is handed to setContent.
                    composeView.setContent(
                        o3.c_2(content, true, -1681837293)
                    )
                }
                return unit
            }
            23 -> {
                val activity = (firstValue as SettingsEditProfileDateOfBirthFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            24 -> {
                (firstValue as xv.k_2).invoke(secondValue as ZonedDateTime)
                return unit
            }
            25 -> {
                val activity = (firstValue as SettingsEditProfileEmailFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            26 -> {
                (firstValue as xv.k_2).invoke((secondValue as WeatherAlert2).f)
                return unit
            }
            27 -> {
                val activity = (firstValue as SettingsEditProfileGenderFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            28 -> {
                val activity = (firstValue as SettingsEditProfileNameFragment).requireActivity()
                return b5_2.i(activity, ((((secondValue as Lazy<*>).value) as ja.k_2).h.m))
            }
            else -> {
                // Reads frames until the peer stops, then closes the connection with codes matching the outcome.
                val connection = secondValue as o70.o_2
                // This branch handles case 29 and every unknown index.
                val reader = firstValue as o70.s_2
                val internalError = ErrorCode.INTERNAL_ERROR
                val connectionCode: ErrorCode
                try {
                    // The first call to c passes true and must succeed, or an IOException with the
                    // SETTINGS preface message is thrown. After that, calls with false repeat
                    // until c returns false.
                    if (!reader.c(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.c(false, this)) {
                    }
                    // A normal end uses NO_ERROR for the connection. Streams get CANCEL, set
                    // below.
                    connectionCode = ErrorCode.NO_ERROR
                } catch (e: IOException) {
                    // Any IOException, including a missing preface, closes the connection with
                    // PROTOCOL_ERROR for both codes and passes the exception on. The branch then
                    // returns Unit without rethrowing.
                    ioError = e
                    val protocolError = ErrorCode.PROTOCOL_ERROR
                    connection.c(protocolError, protocolError, ioError)
                    i70.c_2.b(reader)
                    return unit
                } catch (e: Throwable) {
                    // Any other Throwable reports INTERNAL_ERROR for both codes with a null
                    // exception and is rethrown after cleanup.
                    connection.c(internalError, internalError, ioError)
                    i70.c_2.b(reader)
                    throw e
                }

                val streamCode = ErrorCode.CANCEL
                connection.c(connectionCode, streamCode, null)
                // i70.c_2.b(reader) runs on each of the three exit paths, once per call.
                i70.c_2.b(reader)
                return unit
            }
        }
    }
}
