package app.flow.path.handler

/** FlowRouter.kt's [route] and [FlowRequest] under the names their callers use. */
object FlowRouter {
    typealias FlowRequest = app.flow.path.handler.FlowRequest

    fun route(flowRequest: FlowRequest): FragmentFactory? = app.flow.path.handler.route(flowRequest)
}
