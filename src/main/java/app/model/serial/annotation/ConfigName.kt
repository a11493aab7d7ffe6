package app.model.serial.annotation

typealias ConfigName = app.config.json.annotation.ConfigName
