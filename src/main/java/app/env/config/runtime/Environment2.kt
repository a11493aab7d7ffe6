package app.env.config.runtime

typealias Environment2 = app.env.rom.check.Environment2
