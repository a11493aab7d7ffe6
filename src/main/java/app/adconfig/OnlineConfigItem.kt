package app.adconfig

/** An item of the dynamic config: the page a flow opens ([url]), its deploy and task ids for the ping, its [model]. */
class OnlineConfigItem {
    var url: String = ""
    var dpId: String = ""
    var taskid: String = ""
    var model: String = ""
}
