/*
 * Declares a view model that adds nothing beyond what BaseViewModel gives.
 */
package app.changebg.vm

import app.ui.base3.BaseViewModel

class GalleryViewModelImpl : BaseViewModel() {

}
