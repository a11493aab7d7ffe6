package app.module.game.phrase.databinding

typealias PhraseFragmentBinding = app.phrase.databinding.PhraseFragmentBinding
