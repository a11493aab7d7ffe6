package app.ads.splash.impl;

/** RouteBuilder under the name this package's Java callers give it: AdEntry.Companion.getInstance(). */
public final class AdEntry {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public RouteBuilder getInstance() {
            return RouteBuilder.CenterController.getInstance();
        }
    }
}
