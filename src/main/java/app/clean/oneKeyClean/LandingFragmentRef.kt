package app.clean.oneKeyClean

import app.scenes.core.ui.landing.fragment.content.AdManager

/** The landing's recommended-scenes page, as its item clicks reach it. */
class LandingFragmentRef(@JvmField val fragment: AdManager)
