package app.ui.databinding.base

/** The base that BaseDialogInitializer extends; its subclasses add what they hold. */
abstract class BaseBinding
