package app.events.binding

typealias MenuItemBinding = app.pipe.ext.embed.binding.MenuItemBinding
