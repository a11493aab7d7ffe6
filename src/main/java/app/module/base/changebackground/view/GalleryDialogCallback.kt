package app.module.base.changebackground.view

/** The gallery picker under the name the edit page's photo button opens it by. */
typealias GalleryDialogCallback = com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
