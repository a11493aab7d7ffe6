package core.app.setup.session

/** What the session store uses to set the session up; AppInitCallback hands it to SessionHolder. */
class SessionSetter
