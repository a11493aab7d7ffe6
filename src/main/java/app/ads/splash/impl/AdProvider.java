package app.ads.splash.impl;

/** app.ads.core.loader.impl.AdProvider under the name this package's Java callers give it: AdProvider.Companion.getInstance(). */
public final class AdProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public app.ads.core.loader.impl.AdProvider getInstance() {
            return app.ads.core.loader.impl.AdProvider.Companion.getInstance();
        }
    }
}
