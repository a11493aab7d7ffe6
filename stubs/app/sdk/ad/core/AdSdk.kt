// Stands in for the vimedia ad SDK's core (not served) under the other shrunk package its pool request (AdRequest) names.
package app.sdk.ad.core

typealias AdSdk = app.sdk.core.manager.AdSdk
