package app.feature.popup.lock.res.databinding

/** The lock screen's ad card binding (layout es_content_ad_view) under the name AdContentViewHolder imports. */
typealias AdContentBinding = app.ui.res.databinding.EsContentAdViewBinding
