/*
 * Empty abstract base type with no members or state to inherit.
 */
package app.dialog.award

abstract class DialogModel
