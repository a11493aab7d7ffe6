package com.app.scenes.module.entity

/** What the security check reads: the text it looks for the encryption markers in. */
class CheckPayload(val text: String)
