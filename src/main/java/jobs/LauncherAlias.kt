// kotlinx.coroutines' launch with default arguments (async.Launcher) under the package app.forgotpassword.SwitchProvider
// imports it from.
package jobs

typealias Launcher = async.Launcher
