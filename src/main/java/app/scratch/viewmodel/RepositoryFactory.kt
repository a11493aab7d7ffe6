/*
 * Builds a fresh Repository on each call; MirorioViewModel passes it to AdLogger.createLazy.
 */
package app.scratch.viewmodel

import app.data.model.repository.Repository

object RepositoryFactory : () -> Repository {

    override operator fun invoke(): Repository {
        return Repository()
    }

}
