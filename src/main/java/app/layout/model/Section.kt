/*
 * Describes a span from startLine to endLine, with AdConfig ends, a title, Setting tags and Marker
 * items.
 */
package app.layout.model

import app.ads.model2.AdConfig

data class Section(
    val startLine: Int,
    val endLine: Int,
    val start: AdConfig,
    val end: AdConfig,
    val title: String,
    val tags: List<Setting>,
    val items: List<Marker>
)
