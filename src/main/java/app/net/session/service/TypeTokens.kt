package app.net.session.service

import app.game.core.session.service.ServiceWrapper
import app.net.session.result.PortraitSegmentResult
import app.net.session.service.request.AgeResponse
import app.net.session.service.request.CartoonResponse
import com.google.gson.reflect.TypeToken

// The answers' Gson types, made beside the client that reads them.
class AgePicTypeToken(client: ServiceWrapper) : TypeToken<PortraitSegmentResult<AgeResponse>>()

class CartoonPicTypeToken(client: ServiceWrapper) : TypeToken<PortraitSegmentResult<CartoonResponse>>()
