package com.common.span.text

typealias TextHelpers = app.crypto.StringCipher
