package app.download.model

// A callback that takes a Boolean (RxJava's Consumer), under the name the dialog listeners use.
typealias AdEntry = io.reactivex.rxjava3.functions.Consumer<Boolean>
