package app.feed

abstract class AbstractLoader : Loader
