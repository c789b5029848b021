package app.ranking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The activity's view-model owner getters called as methods, as the decompiled ranking code calls
 * them (ComponentActivity declares them as Kotlin properties).
 */

fun ComponentActivity.getViewModelStore(): ViewModelStore = viewModelStore

fun ComponentActivity.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

fun ComponentActivity.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
