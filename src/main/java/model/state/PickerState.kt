package model.state

/** The reward game's state: the page size it shows, whether the player is in a game, and the chances left. */
data class PickerState(val pageSize: Int, val isGamePlayer: Boolean, val chances: Int)
