// kotlinx.coroutines' launch with default arguments (async.Launcher) under the package app.screen.ActionDispatcher
// imports it from.
package app.coroutines

typealias Launcher = async.Launcher
