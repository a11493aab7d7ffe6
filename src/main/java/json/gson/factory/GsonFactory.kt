package json.gson.factory

typealias GsonFactory = json.support.provider.GsonProvider
