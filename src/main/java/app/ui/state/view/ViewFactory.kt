/*
 * Contract for building a view from an ad card inside a given parent.
 */
package app.ui.state.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.feed.model.AdCard

interface ViewFactory {

    fun createView(context: Context, parent: ViewGroup, ad: AdCard): View
}
