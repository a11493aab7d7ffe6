package com.vellafen.module.bean

/** The page the media cleaning activity shows: images, videos or documents. */
enum class ChildFragment { IMG, VIDEO, DOCUMENT }
