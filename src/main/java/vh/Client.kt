// R8 name vh.Client: written from its caller (app.callback.TaskRunner kind 26, the client of a connection task, cast
// to uh.Connector to queue the task's callback); no library class was found for it.
package vh

interface Client
