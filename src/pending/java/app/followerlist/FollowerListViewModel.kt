package app.followerlist

import app.base.BaseViewModel
import app.repository.FollowerRepository

/** The followers list's view model as the DI graph builds it (SwitchingProvider2 case 22). */
class FollowerListViewModel(val followerRepository: FollowerRepository) : BaseViewModel()
