package com.app.photo.common.ad

/** How an ad is asked for: its width in dp (0: the container's). */
class AdOptions(val width: Int = 0)
