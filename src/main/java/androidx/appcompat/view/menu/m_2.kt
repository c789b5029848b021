// R8 names androidx.appcompat.view.menu.m_2 / o_2: appcompat's MenuBuilder.Callback (onMenuItemSelected,
// onMenuModeChange) and MenuBuilder, as the menu dispatchers (app.imageload.TypeDispatcher) name them.
package androidx.appcompat.view.menu

typealias m_2 = MenuBuilder.Callback

typealias o_2 = MenuBuilder
