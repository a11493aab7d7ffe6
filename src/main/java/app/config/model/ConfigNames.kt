package app.config.model

// The selection state's slots: the junk kinds chosen on the WeChat / QQ page.
typealias MenuViewModel = Options
