package app.sdk.util.tool

/** Shows a fragment in a container, under the pop-up host's name. */
typealias FragmentUtil = app.core.common.util.FragmentHelper
