package app.camera.result.vm

import core.observable.ObservableData

/** The swap-gender answer. */
class AgeResultApi {
    /** Its data: the resulting picture. */
    class Data {
        var result: String? = null
    }
}

/** Posts the answer's picture as the effect's result. */
fun ObservableData<String>.postValue(data: AgeResultApi.Data) = postValue(data.result)
