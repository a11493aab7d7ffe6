package app.net.session.response

/** The cloud API's answer envelope under the name the segmentation reads it by. */
typealias ResponseWrapper<T> = app.net.session.result.PortraitSegmentResult<T>
