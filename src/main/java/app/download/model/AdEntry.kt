package app.download.model

// The dialog listeners' consumer of their yes/no: the guides hand in their Callback2 steps.
typealias AdEntry = Callback2<Boolean>
