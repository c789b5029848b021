// media3's Assertions (app.dispatch3.Assertions) under the second name ListenerSet's thread check calls them by.
package app.dispatch3

typealias Checks = Assertions
