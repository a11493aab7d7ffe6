package android.app.wallpaper

/**
 * Test-only stand-in for the API 36 type that Robolectric 4.18.1's ShadowWallpaperManager names in a
 * method signature; the SDK 35 android-all jar lacks it, so without it WallpaperManager's shadow fails to load.
 */
class WallpaperDescription
