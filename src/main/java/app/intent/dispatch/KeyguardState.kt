package app.intent.dispatch

/** Marks what keeps the state monitor's own state (the report times). */
interface KeyguardState
