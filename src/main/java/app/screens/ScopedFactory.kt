/*
 * Supplies values for view-model lookups and a few side effects, with the kind choosing the branch
 * and how owner is cast. Most branches yield a ViewModelStoreOwner: a fragment itself, a
 * fragment's host activity, or the result of calling owner as a function, including nested
 * ScopedFactory instances. Kinds 1 and 27 resolve a view model against an activity's store,
 * default creation extras and scope. Kinds 12, 13 and 20 run an action and return Unit.
 */
package app.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.ActionTarget
import app.auth.BaseActivity
import app.chat.sync2.ChatDeeplinkService
import app.di.ViewModelResolver
import app.imagepick.ImageUploadViewModel
import app.scope.ScopeLookup
import app.signal.Signal
import app.sportid.ChangePasswordViewModel
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.VeldezoImageFragment
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.ChangePasswordActivity
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment

// kind selects which of the merged producer bodies runs for owner
class ScopedFactory(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
      // owner must be a function whose result is a ViewModelStoreOwner; otherwise the cast of its
      // result throws.
      0 -> (owner as () -> Any?)() as ViewModelStoreOwner
      1 -> {
        val activity: BaseActivity = owner as ImageActivity
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        // The scope is looked up from the same activity whose store and extras are used, so all
        // three come from one activity.
        val scope = ScopeLookup.scopeOf(activity)
        ViewModelResolver.resolve(ImageUploadViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
      }
      // requireActivity throws when the fragment is not attached to an activity.
      2 -> (owner as MaterialImageFragment).requireActivity()
      3 -> (owner as VeldezoImageFragment).requireActivity()
      4 -> owner as FollowersFragment
      // Delegates to another ScopedFactory, so the result is whatever the inner kind returns, and
      // that must be a ViewModelStoreOwner.
      5 -> (owner as ScopedFactory)() as ViewModelStoreOwner
      6 -> owner as CompareWithFragment
      7 -> (owner as ScopedFactory)() as ViewModelStoreOwner
      8 -> (owner as () -> Any?)() as ViewModelStoreOwner
      9 -> (owner as () -> Any?)() as ViewModelStoreOwner
      10 -> (owner as MaterialLoginFragment).requireActivity()
      11 -> (owner as VeldezoLoginFragment).requireActivity()
      12 -> {
        val application = (owner as ChatDeeplinkService).application
        val preferences = androidx.camera.core.c_2.q(application)
        val editor = preferences.edit()
        // Removes the stored deep-link query; apply writes in the background and is not awaited.
        editor.remove("com.garnoro.close.DEEPLINK_QUERY")
        editor.apply()
        Unit
      }
      // Passes the Signal object to the LiveData owner and returns Unit.
      13 -> {
        (owner as MutableLiveData<Any>).i(Signal)
        Unit
      }
      14 -> owner as ArticleBottomSheetFragment
      15 -> (owner as ScopedFactory)() as ViewModelStoreOwner
      16 -> (owner as () -> Any?)() as ViewModelStoreOwner
      17 -> (owner as () -> Any?)() as ViewModelStoreOwner
      18 -> (owner as () -> Any?)() as ViewModelStoreOwner
      19 -> (owner as () -> Any?)() as ViewModelStoreOwner
      // perform runs on the ActionTarget, and Unit keeps the return value non-null.
      20 -> {
        (owner as ActionTarget).perform()
        Unit
      }
      21 -> owner as RankingFilterFragment
      22 -> (owner as ScopedFactory)() as ViewModelStoreOwner
      23 -> (owner as () -> Any?)() as ViewModelStoreOwner
      24 -> (owner as () -> Any?)() as ViewModelStoreOwner
      25 -> owner as ShareResultFragment
      26 -> (owner as ScopedFactory)() as ViewModelStoreOwner
      27 -> {
        // Same steps as kind 1, but with ChangePasswordActivity and ChangePasswordViewModel.
        val activity: BaseActivity = owner as ChangePasswordActivity
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val scope = ScopeLookup.scopeOf(activity)
        ViewModelResolver.resolve(ChangePasswordViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
      }
      // Kind 28 and the fallback both return the host activity, so every kind above 28 expects a
      // VeldezoChangePasswordFragment.
      28 -> (owner as MaterialChangePasswordFragment).requireActivity()
      else -> (owner as VeldezoChangePasswordFragment).requireActivity()
    }
}
