/*
 * Lets many screens share one zero-argument function: the index picks the behaviour, and the two
 * untyped values are cast only when invoke() runs. Indices 0, 1, 7, 8, 20 and the default branch
 * resolve a ViewModel: ImagePickViewModel for 0 and 1, AccountViewModel for the rest. They use the
 * store of the owner that a ScopedFactory yields, together with the fragment's creation extras and
 * scope. Indices 2, 3, 5, 6, 10 to 14 and 16 to 19 return a default ViewModelProvider.Factory,
 * taken from the lazily supplied owner or else from the fragment. Indices 4, 9 and 15 only cause
 * side effects and return Unit.
 */
package app.imagepick

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import account.AccountViewModel
import app.controller.ItemController
import app.events.EventArgs
import app.events.EventDispatcher
import app.scope.ScopeExtensions
import app.screens.ScopedFactory
import app.state.ValueSource
import app.viewmodel.ViewModelResolver
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.following.FollowingFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.VeldezoImageFragment
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment

/**
 * index is fixed at construction, and fragment and dependency must have the types its case casts
 * them to. Construction checks none of this, so a mismatch shows up only as a ClassCastException
 * when invoke() runs.
 */
class FragmentViewModelProvider(
    val index: Int, val fragment: Any?, val dependency: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Returns a ViewModel, a factory or Unit depending on index. Nothing is cached here, so every
     * call repeats the casts, calls dep or reads the Lazy, and resolves again.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val f = fragment as MaterialImageFragment
                val dep = dependency as ScopedFactory
                // dep is invoked on every call, and its result must be a ViewModelStoreOwner. The
                // ViewModel is resolved against that owner's store, while the extras and scope
                // below still come from f, so the two can belong to different owners.
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    ImagePickViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same steps as case 0 for the other image fragment type, so both image screens
            // resolve ImagePickViewModel against whatever owner their ScopedFactory returns.
            1 -> {
                val f = fragment as VeldezoImageFragment
                val dep = dependency as ScopedFactory
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    ImagePickViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Reading f.value forces the Lazy, so the owner is created on the first call if it
            // does not exist yet. If that owner implements HasDefaultViewModelProviderFactory, its
            // factory is returned. If it does not, for example a plain ViewModelStoreOwner, the
            // Elvis branch casts fragment and returns the fragment's own default factory, and
            // fragment is cast only on that path.
            2 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as FollowersFragment).defaultViewModelProviderFactory
            }

            // Same lookup as case 2, falling back to CompareWithFragment's factory.
            3 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as CompareWithFragment).defaultViewModelProviderFactory
            }

            // Passes dependency as the EventArgs to the dispatcher's onEvent callback. This index
            // yields no ViewModel or factory, only Unit.
            4 -> {
                val f = fragment as EventDispatcher
                val dep = dependency as EventArgs
                f.onEvent.invoke(dep)
                Unit
            }

            // Cases 5 and 6 repeat the case 2 lookup for the two ranking fragments.
            5 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as RankingListFragment).defaultViewModelProviderFactory
            }

            6 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as SearchRankingFragment).defaultViewModelProviderFactory
            }

            // Cases 7, 8, 20 and the default branch follow the case 0 steps but resolve
            // AccountViewModel. The login and change-password fragments therefore get it from the
            // store of the owner their ScopedFactory returns.
            7 -> {
                val f = fragment as MaterialLoginFragment
                val dep = dependency as ScopedFactory
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    AccountViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            8 -> {
                val f = fragment as VeldezoLoginFragment
                val dep = dependency as ScopedFactory
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    AccountViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // isActive is cleared before applyItem(g, null), so applyItem already sees the item as
            // inactive. When currentItem is null both steps are skipped, but the callback below
            // still runs.
            9 -> {
                val f = fragment as ItemController
                val g = f.currentItem
                if (g != null) {
                    g.isActive = false
                    f.applyItem(g, null)
                }
                // The nullable cast accepts a null dependency, in which case no callback runs and
                // the case still returns Unit.
                val dep = dependency as Function0<*>?
                dep?.invoke()
                Unit
            }

            // Cases 10 to 12 apply the case 2 lookup to the three article fragments.
            10 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as ArticleBottomSheetFragment).defaultViewModelProviderFactory
            }

            11 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as FeaturedArticleFragment).defaultViewModelProviderFactory
            }

            12 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as GeneralArticleFragment).defaultViewModelProviderFactory
            }

            // Cases 13 and 14 use the same lookup, with FollowingFragment and
            // CompareToCategoryFragment as fallbacks.
            13 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as FollowingFragment).defaultViewModelProviderFactory
            }

            14 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as CompareToCategoryFragment).defaultViewModelProviderFactory
            }

            // Copies the source's current value at the moment of the call. Later changes to the
            // source are not seen until invoke() runs again.
            15 -> {
                val f = fragment as kotlin.jvm.internal.y_2
                val dep = dependency as ValueSource
                f.a = dep.currentValue()
                Unit
            }

            // Cases 16 to 19 repeat the case 2 lookup for the ranking filter and the three
            // share-result fragments.
            16 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as RankingFilterFragment).defaultViewModelProviderFactory
            }

            17 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as ScreenSlideShareResultEventFragment).defaultViewModelProviderFactory
            }

            18 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as ScreenSlideShareResultSelfieFragment).defaultViewModelProviderFactory
            }

            19 -> {
                val f = dependency as Lazy<ViewModelStoreOwner>
                val frag = f.value as? HasDefaultViewModelProviderFactory
                frag?.defaultViewModelProviderFactory
                    ?: (fragment as ShareResultFragment).defaultViewModelProviderFactory
            }

            20 -> {
                val f = fragment as MaterialChangePasswordFragment
                val dep = dependency as ScopedFactory
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    AccountViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            else -> {
                // Any index above 20 also lands here, so an unexpected index fails this cast
                // unless fragment happens to be a VeldezoChangePasswordFragment.
                val f = fragment as VeldezoChangePasswordFragment
                // As in every ScopedFactory case, dep must return a ViewModelStoreOwner, or the
                // cast below throws before any resolution starts.
                val dep = dependency as ScopedFactory
                val viewModelStore = (dep.invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = f.defaultViewModelCreationExtras
                val scope = ScopeExtensions.fragmentScope(f)
                ViewModelResolver.resolve(
                    AccountViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }
        }
    }
}
