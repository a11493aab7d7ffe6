package app.ads.fragment.launch

import app.logging.AdEventLogger

/** The ad page launcher that ShowAdFragmentCoroutine runs for: the logger it reports under. */
class AdEntry(val logger: AdEventLogger.Logger = AdEventLogger.getLogger())
