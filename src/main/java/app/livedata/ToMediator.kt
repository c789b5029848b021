package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData that mirrors the source's values (RankingDetailViewModel.isLoading over _isLoading). */
fun <T> toMediator(source: LiveData<T>): MediatorLiveData<T> =
    MediatorLiveData<T>().apply { addSource(source) { value = it } }
