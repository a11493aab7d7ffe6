package app.ui.databinding

/** The quiz page's binding under the name PhraseObserver reads. */
typealias FragmentPhraseBinding = app.phrase.databinding.PhraseFragmentBinding
