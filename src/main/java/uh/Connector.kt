// R8 name uh.Connector: written from its caller (app.callback.TaskRunner kind 26, which hands a connection task's
// callback to it); no library class was found for it. Queues a callback that it calls back once connected.
package uh

interface Connector {
    fun enqueue(callback: Runnable)
}
