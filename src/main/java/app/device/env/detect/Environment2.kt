package app.device.env.detect

typealias Environment2 = app.env.rom.check.Environment2
