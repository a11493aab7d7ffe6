package com.game.push.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout nf_fragment_game_push: the game-push plaque's page (its ads open as their own pages). */
class NfFragmentGamePushBinding(root: View) : LayoutBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NfFragmentGamePushBinding(inflater.inflate(R.layout.nf_fragment_game_push, parent, attach))
    }
}
