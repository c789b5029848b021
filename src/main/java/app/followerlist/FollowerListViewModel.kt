package app.followerlist

import app.base.BaseViewModel
import app.repository.FollowerRepository

/** The followers list's view model as the DI graph builds it (SwitchingProvider2 case 22). */
class FollowerListViewModel(val followerRepository: FollowerRepository) : BaseViewModel() {
    /** The followers shown; a removed follower is taken out of it (SuspendTask kind 18). */
    val followers = androidx.lifecycle.MutableLiveData<List<nu.veldezo.event_core.data.model.Follower>>()
}
