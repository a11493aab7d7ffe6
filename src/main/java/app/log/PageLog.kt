package app.log

/** The page events' store under the name the app manager's size page calls. */
typealias PageLog = app.session.SessionStore
