package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad slot's ad comes from; UNKNOWN until one is known. */
enum class AdSource {
    UNKNOWN, MI, KUAISHOU, OPPO, SIGMOB, GDT, MTG, VIVO, IRONS, BAIDU, ADMOB, HEAD_LINE, TOPON, M_JUHE
}
