/*
 * Describes one traffic-distribution config: a source, a style, optional sense parameters and an
 * ordered list of path strings, each holding a path name and an ad name. The first lookup triggers
 * a lazy parse, and every lookup after that reads the parsed results. The parse fills a
 * name-to-entry map, a step-ordered name list and a combined flow key. Equality, hashing and the
 * single-entry parameter map all depend on that key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import kotlin.jvm.Transient
import oOOo0.oO000o0o.O0o0o

/**
 * 分发流量配置,实体类
 */
class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {
    /**
     * Maps each path name to its entry; stays empty until parser() runs on a non-empty paths list.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    /**
     * Path names in list order, so index 0 holds step 1; duplicates are kept here even though the
     * map keeps only one.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    @Transient
    private var cachedFlowKey = ""

    /**
     * Value type compared on both fields, so two entries with equal path and ad names are
     * interchangeable as map values.
     */
    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is PathEntry
                        && pathName == other.pathName
                        && adName == other.adName
            }
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 187)).append(pathName)
                .append(O0o0o.oOoo0oOO(byteArrayOf(), 44)).append(adName)
            return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(byteArrayOf(), 80, builder)
        }
    }

    // a deserialized path starts its transient parse anew
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        // Java deserialization leaves transient fields unset, so they are reset here and parser()
        // rebuilds them on first use.
        pathHash = emptyMap()
        pathNames = mutableListOf()
        cachedFlowKey = ""
    }

    private fun parser() {
        if (paths.isNotEmpty()) {
            // Parsing runs only while the map is empty, so an empty paths list leaves it empty and
            // the check repeats on every call.
            if (pathHash.isNullOrEmpty()) {
                val map = HashMap<String, PathEntry>()
                pathNames.clear()
                paths.forEach { str ->
                    val en = if (!str.isNullOrEmpty()) {
                        val arr = str.split(*arrayOf<String>())
                        // The first piece becomes the path name and the second the ad name;
                        // anything past the second is ignored.
                        when {
                            arr.isEmpty() -> PathEntry("", "")
                            arr.size == 1 -> PathEntry(arr[0], "")
                            arr.size > 1 -> PathEntry(arr[0], arr[1])
                            else -> PathEntry("", "")
                        }
                    } else {
                        PathEntry("", "")
                    }
                    // A repeated path name overwrites the earlier map entry, so its last ad name
                    // wins.
                    map[en.pathName] = en
                    pathNames.add(en.pathName)
                }
                pathHash = map
            }
        }

        if (cachedFlowKey.isNullOrEmpty()) {
            // Blank or whitespace-only sense parameters collapse to an empty segment, and
            // surrounding spaces are dropped, so "x " and "x" give the same key.
            val sense = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            cachedFlowKey =
                paths.joinToString(separator = O0o0o.oOoo0oOO(byteArrayOf(), 228), transform = { it })
            // The key is built as from, style and sense joined by one separator, then "/", then
            // all paths joined by another separator; since it always contains "/", it is never
            // empty and is computed once.
            cachedFlowKey =
                "${arrayOf(from, style, sense).joinToString(separator = O0o0o.oOoo0oOO(byteArrayOf(), 209), transform = { it })}/${cachedFlowKey}"
        }
    }

    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun containsPath(path: String): Boolean {
        parser()
        return if (path.isEmpty()) {
            false
        } else pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: step 1 reads index 0, and step 0, a negative step or one past the
        // list size gives "".
        return if (step - 1 >= 0 && step - 1 < pathNames.size) pathNames[step - 1] else ""
    }

    fun getPathAdName(path: String): String {
        parser()
        // An unknown or empty path gives "" instead of null.
        return if (path.isEmpty()) "" else pathHash[path]?.adName ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        parser()
        other.parser()
        // Two configs are equal when their keys match, so delaySeconds and the parsed entries play
        // no direct part.
        return cachedFlowKey == other.cachedFlowKey
    }

    override fun hashCode(): Int {
        parser()
        return cachedFlowKey.hashCode() * 31
    }

    /**
     * A fresh single-entry map whose value is the flow key.
     */
    val param: Map<String, String>
        get() = mapOf(Pair(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 71), flowKey))

    val stepAd1 get() = getStepAdName(1)
    val stepAd2 get() = getStepAdName(2)
    val stepAd3 get() = getStepAdName(3)
    val stepAd4 get() = getStepAdName(4)

    fun buildExtras() = param

    /** The pop-up's parameters for its reports (its extras). */
    fun toParams() = param

    /** How long the pop-up's page stays before it closes itself, in seconds, as the config gives it. */
    var delaySeconds: Int = 0
}
