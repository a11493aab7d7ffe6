package app.logging

typealias LogProvider = app.pipe.ext.embed.binding.MenuItemBinding
