package app.scenes.main.ui.lottie.task

typealias TaskFragment = app.scenes.task.ui.TaskFragment
