/*
 * Ties a VideoPlayer to a lifecycle and publishes play state on its stateSubject. ON_RESUME
 * resumes an ad content view, turns on playWhenReady and emits PLAYING. ON_PAUSE pauses the ad
 * view and the player. ON_DESTROY tears the player down in a fixed order: overlay, audio,
 * receivers and holders, then the playback thread with a bounded wait, then listeners, playback
 * info, surface and cues, and finally it emits COMPLETE. All other events are ignored.
 */
package com.mc.cpyr.module_player

import android.util.Log
import androidx.lifecycle.Lifecycle
import app.media.player.core.PlayerLibraryInfo
import app.media.player.core.ReleaseTimeoutEvent
import app.media.player.core.events.PlayerReleasedEvent
import app.media.player.core.ui.surface.AdEntry
import app.media.player.core.util.AppConfigHolder
import app.media.player.core.util.PlayerLog
import app.player.state.PlayStateHolder
import app.player.state.VideoPlayer
import androidx.lifecycle.LifecycleOwner as PlayerHost
import arch.observe.RedPacketBinding
import java.util.Collections

class AmazingVideoPlayerLifecycleObserver(private val amazingVideoPlayer: VideoPlayer) :
    RedPacketBinding {
    override fun onStateChanged(source: PlayerHost, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val component = amazingVideoPlayer.playerView.contentView
                // Only a content view that is an AdEntry gets lifecycle callbacks; any other
                // content view is left alone.
                if (component is AdEntry) {
                    component.onResume()
                }
                Log.i(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 243),
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 94)
                )
                val player = amazingVideoPlayer.player
                // Playback resumes right away, and subscribers learn of it through the PLAYING
                // state emitted next.
                player.playWhenReady = true
                val broadcast = amazingVideoPlayer.stateSubject
                broadcast.onNext(PlayStateHolder(PlayState.PLAYING))
            }
            Lifecycle.Event.ON_PAUSE -> {
                val component = amazingVideoPlayer.playerView.contentView
                if (component is AdEntry) {
                    component.onPause()
                }
                amazingVideoPlayer.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                val adOverlayView = amazingVideoPlayer.playerView.overlayFrameLayout
                // The overlay can be null, and then nothing is removed.
                adOverlayView?.removeAllViews()

                val impl = amazingVideoPlayer.player
                impl.stop()
                // The audio track is released by hand only on platform levels below 21; on newer
                // levels this step is skipped.
                if (AppConfigHolder.sdkInt < 21) {
                    if (impl.audioTrack != null) {
                        impl.audioTrack?.release()
                        impl.audioTrack = null
                    }
                }
                impl.audioFocusManager.setEnabled(false)
                val volumeManager = impl.volumeReceiverHolder
                if (volumeManager.receiver != null) {
                    // If unregistering throws, for example because the receiver was never
                    // registered, the error is logged and teardown continues, and the receiver
                    // reference is cleared either way.
                    try {
                        val context = volumeManager.context
                        val receiver = volumeManager.receiver
                        context.unregisterReceiver(receiver)
                    } catch (e: RuntimeException) {
                        PlayerLog.log(
                            "StreamVolumeManager",
                            "Error unregistering stream volume receiver",
                            e
                        )
                    }
                    volumeManager.receiver = null
                }
                val stateManager = impl.playbackStateHolder
                // Each holder is disabled or detached before release, so nothing in it reacts
                // while it is being torn down.
                stateManager.enabled = false
                stateManager.release()
                val mediaSessionHolder = impl.mediaSessionHolder
                mediaSessionHolder.active = false
                mediaSessionHolder.release()
                val listenerHolder = impl.listenerHolder
                listenerHolder.listener = null
                listenerHolder.release()
                val internalPlayer = impl.internalPlayer
                // The identity hash in hex only labels this player instance in the release log
                // line.
                val hexId = Integer.toHexString(System.identityHashCode(internalPlayer))
                val deviceInfo = AppConfigHolder.tag
                // The module list is read under the same class lock that guards PlayerLibraryInfo.
                val modules = synchronized(PlayerLibraryInfo::class.java) {
                    PlayerLibraryInfo.registeredModules
                }
                Log.i(
                    "ExoPlayerImpl",
                    "Release $hexId [ExoPlayerLib/2.13.2] [$deviceInfo] [$modules]"
                )
                // Ask the playback thread to release and wait for it up to the timeout
                val playbackLoop = internalPlayer.playbackLoop
                val released = synchronized(playbackLoop) {
                    // A wait happens only while the loop is not yet released and its thread is
                    // alive; otherwise the block yields true at once and no timeout event is
                    // raised.
                    if (!playbackLoop.released && playbackLoop.thread.isAlive) {
                        playbackLoop.messageHandler.sendMessage(7)
                        var remaining = playbackLoop.releaseTimeoutMs
                        synchronized(playbackLoop) {
                            val deadline = playbackLoop.clock.now() + remaining
                            var interrupted = false
                            // wait releases the monitor so the playback thread can set released.
                            // The deadline is fixed once and remaining is recomputed after every
                            // wakeup, so early wakeups do not extend the wait: with a 500 ms
                            // timeout and a wakeup at 200 ms, the next wait is 300 ms. Checking
                            // remaining > 0 also keeps wait(0) from blocking forever.
                            while (!playbackLoop.released && remaining > 0L) {
                                try {
                                    (playbackLoop as java.lang.Object).wait(remaining)
                                } catch (ignored: InterruptedException) {
                                    interrupted = true
                                }
                                remaining = deadline - playbackLoop.clock.now()
                            }
                            // An interrupt during the wait is caught so the wait can finish, then
                            // it is restored so callers still see the thread's interrupt status.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        playbackLoop.released
                    } else {
                        true
                    }
                }
                // If the thread did not confirm release before the deadline, a ReleaseTimeoutEvent
                // is queued and flushed before the listeners are released, so it still reaches
                // them.
                if (!released) {
                    val listeners = internalPlayer.listeners
                    listeners.queueEvent(11, ReleaseTimeoutEvent.INSTANCE)
                    listeners.flushEvents()
                }
                internalPlayer.listeners.release()
                // Passing null removes every pending callback and message on the event handler,
                // not just one kind.
                internalPlayer.eventHandler.handler.removeCallbacksAndMessages(null)
                val collector = internalPlayer.eventCollector
                if (collector != null) {
                    internalPlayer.eventSource.removeListener(collector)
                }
                // The playback info is replaced by a copy in state 1 and then by a copy for the
                // same period. The buffered position is set to the current position and the total
                // buffered duration to zero, so no buffered media is left.
                val idleInfo = internalPlayer.playbackInfo.copyWithState(1)
                internalPlayer.playbackInfo = idleInfo
                val resetInfo = idleInfo.copyWithPeriod(idleInfo.periodId)
                internalPlayer.playbackInfo = resetInfo
                resetInfo.bufferedPosition = resetInfo.position
                internalPlayer.playbackInfo.totalBufferedDuration = 0L
                val eventCollector = impl.eventCollector
                val eventTime = eventCollector.currentEventTime()
                // The same key 1036 is used both for the stored event time and as the message
                // argument, so the handler can match the released event to its time.
                eventCollector.eventTimes.put(1036, eventTime)
                val collectorListeners = eventCollector.listeners
                val releasedEvent = PlayerReleasedEvent(eventTime)
                collectorListeners.handlerWrapper.handler
                    .obtainMessage(1, 1036, 0, releasedEvent).sendToTarget()
                impl.stopInternal()
                val surface = impl.surface
                if (surface != null) {
                    // The surface is released only when the player owns it, but the reference is
                    // always cleared, so a surface supplied from outside stays usable by its
                    // owner.
                    if (impl.ownsSurface) {
                        surface.release()
                    }
                    impl.surface = null
                }
                if (impl.pendingFlag) {
                    throw NullPointerException()
                }
                // Cues are cleared and released is set last, after every teardown step has run.
                impl.cues = Collections.emptyList()
                impl.released = true
                val stateSubject = amazingVideoPlayer.stateSubject
                // COMPLETE is emitted only after teardown, so subscribers never see it while the
                // player is still partly live.
                stateSubject.onNext(PlayStateHolder(PlayState.COMPLETE))
            }
            else -> {
            }
        }
    }
}
