package common.json.parse

typealias Json = common.json.JsonUtils
