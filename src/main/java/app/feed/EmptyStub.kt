package app.feed

class EmptyStub {
}
