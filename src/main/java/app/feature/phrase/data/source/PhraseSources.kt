package app.feature.phrase.data.source

// The quiz's word source and progress store are the wallpaper repository's interfaces under the quiz's names.
typealias PhraseApi = app.wallpaper.repo.WallpaperRepository
typealias WordStore = app.wallpaper.repo.WallpaperStore
