/*
 * Pushes MenuViewModel's current state back into its state holder.
 */
package app.battery.monitor

class BatteryTask {
    suspend fun invokeSuspend() {
        MenuViewModel.stateHolder.update(
            MenuViewModel.currentState,
        )
    }
}
