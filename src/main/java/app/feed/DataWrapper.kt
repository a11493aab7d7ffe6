/*
 * Binds ApiResponse to a ResponseWrapper payload of element type T.
 */
package app.feed

class DataWrapper<T> : ApiResponse<ResponseWrapper<T>>()
