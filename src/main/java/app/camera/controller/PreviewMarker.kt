/*
 * Empty marker interface that declares no members.
 */
package app.camera.controller

interface PreviewMarker
