/*
 * Acts as one zero-argument function object whose behaviour is picked by index, with target and
 * arg holding whatever that branch needs. Most indices resolve a ViewModelProvider factory for one
 * fragment, preferring the factory of a lazily obtained store owner, and four build an
 * AuthViewModel through Koin from a provider-supplied store owner. The others apply semantics
 * nodes to a shared configuration, re-run a graphics layer block, check a user's text and answer,
 * open SharedPreferences, or build a DataStore file path. Every branch casts target and arg
 * without checks, so a mismatched pair throws ClassCastException when its cast runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.content.Context
import androidx.compose.ui.node.a2_2
import androidx.compose.ui.node.c2_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.k1_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.node.B0
import androidx.compose.ui.node.D
import androidx.compose.ui.node.E
import androidx.compose.ui.node.F
import androidx.compose.ui.node.G
import androidx.compose.ui.node.L
import androidx.compose.ui.node.M
import androidx.compose.ui.node.W
import androidx.compose.ui.node.f
import androidx.compose.ui.node.g
import androidx.compose.ui.node.o
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthViewModel
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.register.listeners.RegisterLazyProvider
import app.chat.sync2.ShowService
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.semantics.SemanticsReceiver
import choice.Answer
import collection.NodeVector
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier.Node
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import scope.FragmentScopes
import user.AppUser
import validation.StringValidator
import viewmodel.ViewModels

/**
 * index is fixed at construction and picks one branch of invoke. target and arg have no type of
 * their own and mean different things per branch, such as a fragment and a Lazy owner for index 0,
 * or a Context and a preferences name for index 21. Arity 0 matches the () -> Any? signature.
 */
class SwitchLambda(
    val index: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns a different kind of value per branch: a factory, a view model, SharedPreferences, a
     * File, or Unit for branches that act only by side effect. Any index outside 0 to 28, negative
     * ones included, takes the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                // Reading value forces the Lazy on first use. The owner's own default factory wins
                // when it implements HasDefaultViewModelProviderFactory, and only otherwise is
                // target cast and its factory returned, so a wrong target goes unnoticed while the
                // owner supplies one. For example, an owner that is a Fragment yields its factory,
                // while an owner that is only a ViewModelStoreOwner falls back to the target's.
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CompareToEventFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ShortcutDetailBottomSheetFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ShortcutListFragment).defaultViewModelProviderFactory
            }
            3 -> {
                // The view model is kept in the store of the owner that the provider returns,
                // while creation extras and Koin scope come from the fragment itself, so the
                // model's lifetime follows that owner rather than necessarily the fragment.
                val f = target as MaterialForgotPasswordFragment
                val provider = arg as ViewModelOwnerLambda
                // The provider is invoked on every call, and its result must be a
                // ViewModelStoreOwner or the cast throws.
                val owner = provider.invoke() as ViewModelStoreOwner
                ViewModels.getViewModelFromKoin(
                    AuthViewModel::class,
                    owner.viewModelStore,
                    f.defaultViewModelCreationExtras,
                    null,
                    FragmentScopes.getKoinScope(f),
                    null,
                )
            }
            4 -> {
                // Same steps as index 3; only the fragment type in the cast differs.
                val f = target as VeldezoForgotPasswordFragment
                val provider = arg as ViewModelOwnerLambda
                val owner = provider.invoke() as ViewModelStoreOwner
                ViewModels.getViewModelFromKoin(
                    AuthViewModel::class,
                    owner.viewModelStore,
                    f.defaultViewModelCreationExtras,
                    null,
                    FragmentScopes.getKoinScope(f),
                    null,
                )
            }
            5 -> {
                // Walks the semantics nodes from tail to head and applies them to the shared configuration.
                val nodes = (target as g0_2).G
                // config is shared by reference with the caller, so a replacement configuration
                // made below is still visible after invoke returns.
                val config = arg as Ref.ObjectRef<Any?>
                // Bit value 8 is tested first on the aggregate mask of nodes.g. When it is clear
                // the walk is skipped entirely and the reference keeps its prior element.
                if (((nodes.g as Node).aggregateChildKindSet and 8) != 0) {
                    // The outer loop starts at nodes.f and follows parent links until null,
                    // entering only nodes whose own kindSet has the bit.
                    var node: Node? = nodes.f as c2_2
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            // The inner loop handles one node and its delegates without recursion,
                            // using a stack that is created only when a node has more than one
                            // matching delegate.
                            var current: Node? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is a2_2) {
                                    // When L() is true, a new configuration with clearing set
                                    // replaces the shared one, so values applied by earlier nodes
                                    // in this walk stay in the replaced object and are not in the
                                    // result.
                                    if (current.L()) {
                                        val fresh = SemanticsConfiguration()
                                        config.element = fresh
                                        fresh.isClearingSemantics = true
                                    }
                                    // B0() sets merging on whichever configuration is current at
                                    // this point, including one just created by the previous step.
                                    if (current.B0()) {
                                        (config.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    // W receives the current element after any replacement above,
                                    // and the cast throws if that element is not a
                                    // SemanticsReceiver.
                                    current.W(config.element as SemanticsReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is androidx.compose.ui.node.DelegatingNode) {
                                    // Example: delegates A (bit set), B (clear), C (bit set). A
                                    // makes count 1 and becomes current. C makes count 2, so A and
                                    // then C go on the stack and current becomes null. With
                                    // exactly one match, the loop continues straight into that
                                    // delegate.
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    // Initial capacity 16, allocated only on the second
                                                    // match for this node.
                                                    stack = NodeVector(arrayOfNulls<Node>(16))
                                                }
                                                // current is pushed only on the second match, since
                                                // it is set to null right after.
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With zero matches current stays on the delegating node
                                    // itself, and it then takes the same next step as an a2_2
                                    // node.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after each a2_2 node and each delegating node with zero
                                // or several matches. The stack may still be null here, and the
                                // inner loop ends when l_2.e returns null.
                                current = l_2.e(stack)
                            }
                        }
                        // The walk moves to the parent only after the inner loop for this node has
                        // finished.
                        node = node.parent
                    }
                }
                // Side-effect branches return Unit so invoke still yields a value.
                Unit
            }
            6 -> {
                // Re-runs the layer block and refreshes the outline; shape or clip changes are reported.
                val block = target as GraphicsLayerScope.() -> Unit
                // The block writes into this single scope object, and the fields read below are
                // whatever it holds after the block returns.
                val scope = k1_2.M
                block(scope)
                val coordinator = arg as k1_2
                val shape = scope.shape
                // Shape is compared by identity, so a new but equal shape instance still counts as
                // changed, while clip is a Boolean compared by value.
                val shapeChanged = coordinator.D !== shape
                val clip = scope.clip
                val clipChanged = coordinator.E != clip
                if (shapeChanged || clipChanged) {
                    coordinator.D = shape
                    coordinator.E = clip
                    // o.G() runs only once F is set, and then only when clip flipped, or when clip
                    // is on and the shape changed. Example: with F true, clip false both times and
                    // a new shape, D is updated but G is not called. The same case with clip true
                    // calls G.
                    if (coordinator.F && (clipChanged || (clip && shapeChanged))) {
                        coordinator.o.G()
                    }
                }
                // F is set after the check, so the very first run stores shape and clip without
                // ever calling o.G().
                coordinator.F = true
                // The outline is rebuilt from the final shape on every call, even when neither
                // shape nor clip changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.graphicsDensity)
                Unit
            }
            7 -> {
                // Factory branches like this one follow the index 0 rule and differ only in which
                // fragment type target is cast to in the fallback.
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CompareToMyFavouritesFragment).defaultViewModelProviderFactory
            }
            8 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CircuitBreakerDialogFragment).defaultViewModelProviderFactory
            }
            9 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as RouteMapFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SponsorListBottomSheetFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val f = target as MaterialRegisterFragment
                // Identical to indices 3 and 4 apart from the provider type, which here is
                // RegisterLazyProvider.
                val provider = arg as RegisterLazyProvider
                val owner = provider.invoke() as ViewModelStoreOwner
                ViewModels.getViewModelFromKoin(
                    AuthViewModel::class,
                    owner.viewModelStore,
                    f.defaultViewModelCreationExtras,
                    null,
                    FragmentScopes.getKoinScope(f),
                    null,
                )
            }
            12 -> {
                val f = target as VeldezoRegisterFragment
                // The provider is taken as any zero-argument function, so any such lambda works as
                // long as it returns a ViewModelStoreOwner.
                val provider = arg as () -> Any?
                val owner = provider.invoke() as ViewModelStoreOwner
                ViewModels.getViewModelFromKoin(
                    AuthViewModel::class,
                    owner.viewModelStore,
                    f.defaultViewModelCreationExtras,
                    null,
                    FragmentScopes.getKoinScope(f),
                    null,
                )
            }
            13 -> {
                val u = target as AppUser
                // The && short-circuits, so the answer is read only when the text passes
                // StringValidator. The callback gets false for invalid text whatever the answer,
                // and true only for valid text with Answer.YES.
                val value = StringValidator.isValid(u.text) && u.answer == Answer.YES
                (arg as (Boolean) -> Unit)(value)
                Unit
            }
            14 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ContactBottomSheetFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SavedEventsFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CountryListFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as NewsletterBottomSheetFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as JalmeLorFullScreenFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SelfieFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as TimelineFragment).defaultViewModelProviderFactory
            }
            // Mode 0 is Context.MODE_PRIVATE. arg is the preferences file name and target may be
            // any Context.
            21 -> (target as Context).getSharedPreferences(arg as String, 0)
            22 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as NotificationsFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SelfieActionBottomSheetFragment).defaultViewModelProviderFactory
            }
            24 -> {
                // A value "user" gives <filesDir>/datastore/user.preferences_pb, the layout used
                // for Jetpack DataStore preference files.
                // Library kind: datastore's PreferenceDataStoreSingletonDelegate file producer; the delegate's name is private.
                val fileName = (app.coroutines.privateField(arg!!, "name") as String) + ".preferences_pb"
                // filesDir comes from the application context whatever kind of Context target is.
                // Only the path is built here, and the datastore directory is not created.
                File(
                    (target as Context).applicationContext.filesDir,
                    "datastore/$fileName",
                )
            }
            25 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EmailValidationFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EventDetailBottomSheetFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CompareToTracxFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SettingsFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Any index not matched above, such as 29 or -1, lands here. It uses the same
                // owner-first rule as index 0, falling back to the events filter map fragment.
                val owner = (arg as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EventsFilterMapFragment).defaultViewModelProviderFactory
            }
        }
}
