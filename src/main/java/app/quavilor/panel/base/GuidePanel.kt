/*
 * Declares a ViewModelHolder subclass that adds no members of its own.
 */
package app.quavilor.panel.base

import app.ui.databinding.base.ViewModelHolder

class GuidePanel : ViewModelHolder()
