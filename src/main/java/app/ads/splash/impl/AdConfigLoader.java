/*
 * Prepares an ad slot config for one request by installing a default fallback and copying the
 * request's key/value pair into the config's extras.
 */
package app.ads.splash.impl;

import app.download.model.Callback2;
import ad.mediation.config.AdSlotConfig;
import com.vellafen.api.biz.ad.AdActivity;
import lib.ads.fallback.DefaultFallback;

public final class AdConfigLoader implements Callback2 {
    public final AdActivity.AdRequest request;

    public AdConfigLoader(AdActivity.AdRequest adRequest) {
        this.request = adRequest;
    }

    @Override
    public final void accept(Object adSlotConfig) {
        AdSlotConfig config = (AdSlotConfig) adSlotConfig;
        config.fallback = new DefaultFallback();
        String k2 = request.key;
        String v2 = request.value;
        // Both key and value must be non-null and non-empty; a key with an empty value adds no
        // extra.
        if (!((k2 == null || k2.length() == 0) || (v2 == null || v2.length() == 0))) {
            config.putExtra(k2, v2);
        }
    }
}
