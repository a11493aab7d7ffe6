package app.scratch.viewmodel

import app.base.viewmodel.SliderPanel
import app.common.util.AdLogger
import app.data.model.ImageList
import app.data.model.repository.Repository
import app.task.oOoo0oOO_2
import oo00O0O0.o000ooo0.o0Ooo0

class MirorioViewModel : SliderPanel() {

    private val repository: Repository by AdLogger.createLazy(RepositoryFactory)

    val resultFlow = oOoo0oOO_2<ImageList>()
    val errorFlow = oOoo0oOO_2<ImageList>()
    val idList = oOoo0oOO_2<List<String>>()

    init {
        launch(o0Ooo0.oOOOoooo) {
        }
    }

}
