package settings.pincode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

// The activity's view-model defaults, called as the getter functions that this package's owner providers name
// (the activity declares them as Kotlin properties).

fun ComponentActivity.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

fun ComponentActivity.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

fun ComponentActivity.getViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore
