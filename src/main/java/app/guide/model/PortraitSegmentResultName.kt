package app.guide.model

// The cloud API's answer under the name the swap-gender request imports.
typealias PortraitSegmentResult<T> = app.net.session.result.PortraitSegmentResult<T>
