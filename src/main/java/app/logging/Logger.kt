package app.logging

// The app log under the short name the camera's click handlers import.
typealias Logger = AdEventLogger
