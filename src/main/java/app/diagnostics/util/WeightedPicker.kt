package app.diagnostics.util

import kotlin.random.Random

// Picks one of its entries at random, each as likely as its weight.
class WeightedPicker<T> {

    class Weighted<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = mutableListOf<Weighted<T>>()

    fun add(entry: Weighted<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
    }

    fun nextEntry(): Weighted<T> {
        val total = entries.sumOf { it.weight }
        require(total > 0) { "no weighted entries" }
        var roll = Random.nextInt(total)
        for (entry in entries) {
            roll -= entry.weight
            if (roll < 0) return entry
        }
        return entries.last()
    }

    fun pick(): Weighted<T> = nextEntry()

    fun next(): T = nextEntry().value
}
