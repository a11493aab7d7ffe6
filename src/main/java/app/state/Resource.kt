package app.state

/** A loading value (base.core.resource.Resource) under the web view model's name; Located is its failure with a tag. */
typealias Resource<T> = base.core.resource.Resource<T>
