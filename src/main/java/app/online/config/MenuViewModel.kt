package app.online.config

/** The body of the activation answer (ConfigApi.fetchActiveStatus). */
class MenuViewModel
