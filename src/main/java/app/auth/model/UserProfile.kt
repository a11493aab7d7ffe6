package app.auth.model

// The signed-in user as the WeChat login hands it on: the account's fields, read from the login
// answer's JSON (gson) or filled from the social SDK's user info.
data class UserProfile(
    var accessToken: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var headImgUrl: String? = null,
    var nickname: String? = null,
    var sex: Int? = null,
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var userId: String? = null,
    var authToken: String? = null,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L
)
