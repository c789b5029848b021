// The loading state of a flow (app.flow.FlowEvent: idle, loading or error) under the name app.results.FailureHandler
// takes it by.
package loading

typealias LoadState = app.flow.FlowEvent
