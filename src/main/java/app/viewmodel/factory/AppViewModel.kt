package app.viewmodel.factory

/** The view model that AppViewModelFactory makes. */
class AppViewModel : app.task.TaskViewModel()
