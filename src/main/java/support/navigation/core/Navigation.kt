package support.navigation.core

/** The in-app broadcast bus (TabsManager's badge receiver listens on it). */
typealias Navigation = androidx.localbroadcastmanager.content.LocalBroadcastManager
