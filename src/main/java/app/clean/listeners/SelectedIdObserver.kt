package app.clean.listeners

import app.crypto.ObserverContracts

class SelectedIdObserver(val owner: DocumentSortFragment): ObserverContracts.Observer {
    override fun onChanged(t: Any?) {
        val data = t as Int
        val selected = owner.selectedIds.contains(data)

        if (selected) {
            owner.updateItems(data)
        }
    }
}
