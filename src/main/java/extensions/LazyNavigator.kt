package extensions

import androidx.fragment.app.Fragment
import navigation.AppNavigator
import navigation.lazyNavigator as navigatorOf

/** The fragment's navigator under the name the explore and fan-hub screens import (see navigation.lazyNavigator). */
fun Fragment.lazyNavigator(): Lazy<AppNavigator> = navigatorOf()
