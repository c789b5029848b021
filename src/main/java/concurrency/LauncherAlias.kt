// kotlinx.coroutines' launch with default arguments (async.Launcher) under the package
// androidx.compose.material.DatabaseReadLambda imports it from.
package concurrency

typealias Launcher = async.Launcher
