package com.tools.storage.file.util.format

typealias FileDeleter = app.toolkit.common.util.text.format.FileSizeFormatter
