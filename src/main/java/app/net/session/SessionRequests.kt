package app.net.session

import app.net.session.result.PortraitSegmentResult
import app.game.core.session.service.ServiceWrapper
import app.camera.result.vm.AgeResultApi
import com.google.gson.reflect.TypeToken

/** A face effect's request in setter form: its [content] (the effect's value), [type] and the items asked for. */
class ApiRequest {
    @JvmField var content: String? = null
    @JvmField var type: String? = null
    @JvmField var items: Array<AdProvider>? = null

    fun setContent(content: String) { this.content = content }

    fun setType(type: String) { this.type = type }

    fun setItems(items: Array<AdProvider>) { this.items = items }
}

/** One item of an [ApiRequest]: the ids (faces) it is asked for. */
class AdProvider {
    val ids = ArrayList<Long>()

    fun add(id: Long) { ids.add(id) }
}

/** The answer's inner envelope: its [data]. */
class MenuItemBaseBinding<T : Any> {
    lateinit var data: T
}

// The swap-gender answer's Gson type, made beside the client that reads it.
class ResponseTypeToken(client: ServiceWrapper) : TypeToken<PortraitSegmentResult<MenuItemBaseBinding<AgeResultApi.Data>>>()
