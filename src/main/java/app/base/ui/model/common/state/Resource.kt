package app.base.ui.model.common.state

typealias Resource<T> = base.core.resource.Resource<T>
