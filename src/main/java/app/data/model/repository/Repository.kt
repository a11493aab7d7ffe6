package app.data.model.repository

/** The scratch card page's data source, which its view model makes; the page reads nothing from it yet. */
class Repository
