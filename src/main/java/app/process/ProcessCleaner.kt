package app.process

typealias ProcessCleaner = ProcessUtils
