/*
 * Wraps one ExoPlayer instance and a controller-less PlayerView so callers can play a URL inside a
 * given FrameLayout and watch play states through LiveData. The constructor builds the player,
 * hooks the size and playback listeners, and releases the player when the lifecycle owner is
 * destroyed. play() detaches the view from any old parent, loads the URL as a looping progressive
 * source and hands back the shared state LiveData. The view is only added to the new container
 * when playback reports state 3, so play() must have assigned container before that happens.
 */
package app.player.state

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import app.player.util.log.LogHelper

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.PlayState

class VideoPlayer(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner,
) {
    /**
     * Assigned by play() and read by the state listener on the first ready state; reading it
     * before play() runs throws UninitializedPropertyAccessException.
     */
    lateinit var container: FrameLayout
    /**
     * Tracks whether playerView sits in container; play() resets it after removing the view, so
     * the next ready state adds the view again.
     */
    var containerAttached = false
    lateinit var player: SimpleExoPlayer
    /**
     * One LiveData reused for every play() call; values are posted, so observers get them on the
     * main thread and may see only the latest of quick successive states.
     */
    private val stateSubject = MutableLiveData<PlayStateHolder>()
    private lateinit var playerView: PlayerView
    private val videoSizeListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, rotationDegrees: Int, pixelWidthHeightRatio: Float) {
            // Integer division: 1920x1080 gives 1, 1080x1920 gives 0; the value is only logged.
            val ratio = width / height
            // These lines only log the video size and the display's pixel size; they do not affect
            // the resize choice below.
            val tag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 90)
            val builder = StringBuilder()
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.O000O(byteArrayOf(), 207, builder, width)
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO0oOOO(byteArrayOf(), 29, builder, height)
            Log.i(tag, builder.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 249)).append(ratio).toString())

            val screenTag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 191)
            val screenBuilder = StringBuilder()
                .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 181))
                .append(oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o00OoO0(byteArrayOf(), 114, context.resources).widthPixels)
                .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 227))
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOo00oO(
                screenBuilder,
                oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o00OoO0(byteArrayOf(), 40, context.resources).heightPixels,
                screenTag
            )

            // Wider than tall: fit the width, otherwise fit the height
            if (width > height) {
                playerView.resizeMode = 1
            } else {
                // A square video, where width equals height, also takes this branch.
                playerView.setResizeMode(2)
            }
        }
    }
    private val playerListener = object : Player.EventListener {
        // Only logs the new playWhenReady value; nothing is posted to stateSubject here.
        override fun Ooo0o0O(playWhenReady: Boolean, extra: Int) {
            Log.i(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 235),
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 74) + playWhenReady
            )
        }

        override fun onPlaybackStateChanged(state: Int) {
            Log.i(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 89),
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 199) + state
            )
            // Maps state codes to PlayState: 1 to ERROR, 2 to BUFFERING, 3 to READY, 4 to
            // COMPLETE; any other code is logged but posts nothing.
            when (state) {
                1 -> stateSubject.postValue(PlayStateHolder(PlayState.ERROR))
                2 -> stateSubject.postValue(PlayStateHolder(PlayState.BUFFERING))
                3 -> {
                    // Put the player view into the container the first time playback is ready
                    if (!containerAttached) {
                        LogHelper.instance.d(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 89))
                        container.addView(playerView)
                        containerAttached = true
                    }
                    // Posted on every ready transition, for example after each buffering pause,
                    // not only the first.
                    stateSubject.postValue(PlayStateHolder(PlayState.READY))
                }
                4 -> stateSubject.postValue(PlayStateHolder(PlayState.COMPLETE))
            }
        }
    }

    init {
        // The view and player are created once per VideoPlayer and reused by every play() call.
        playerView = PlayerView(context)

        val exo = SimpleExoPlayer.Builder(context).build()

        player = exo
        playerView.useController = false
        playerView.player = player
        exo.addVideoListener(videoSizeListener)
        exo.addListener(playerListener)

        //绑定生命周期，销毁播放器
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            // After this runs, the player field still refers to the released player.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                player.release()
            }
        })
    }

    fun pause() {
        // The player is kept, not released; PAUSE is posted here because the state listener has no
        // case that produces it.
        player.playWhenReady = false
        stateSubject.postValue(PlayStateHolder(PlayState.PAUSE))
    }

    fun play(
        container: FrameLayout,
        url: String,
        onStateReady: (playState: MutableLiveData<PlayStateHolder>) -> Unit,
    ) {
        this.container = container

        val playerView: FrameLayout = this.playerView
        LogHelper.instance.d(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 129))
        // Removes the view from whatever parent holds it, so addView in the listener does not fail
        // because the child already has a parent.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).let {
                val index = it.indexOfChild(playerView)
                if (index >= 0) {
                    it.removeViewAt(index)
                    containerAttached = false
                }
            }
        }
        this.playerView.player = player

        val dataSourceFactory = DefaultDataSourceFactory(context)

        val extractorsFactory = DefaultExtractorsFactory()

        val createMediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(url))

        player.setMediaSource(createMediaSource)
        // Passing true lets the player manage audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.playWhenReady = true
        // Repeat-one restarts the same item when it ends.
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        player.prepare()
        // Runs synchronously before any state is posted for this URL, and always receives the same
        // LiveData object.
        onStateReady(stateSubject)
    }


}
