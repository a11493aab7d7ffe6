package app.feature.phrase.data.source.impl

typealias ConceptualStore = app.wallpaper.repo.impl.WallpaperStoreImpl
