package app.net.session.api

import app.game.core.session.service.ServiceWrapper
import app.net.session.api.model.SegmentPortraitPicResponse
import app.net.session.response.ResponseWrapper
import com.google.gson.reflect.TypeToken

// The portrait segmentation answer's Gson type, made beside the client that reads it.
class ResponseTypeToken(client: ServiceWrapper) : TypeToken<ResponseWrapper<SegmentPortraitPicResponse>>()
