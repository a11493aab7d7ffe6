package com.core.ui.lottie.source

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.di.mmkv.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.core.Observable

/** Loads a Lottie animation from the app's assets; [bind] hands it on until the owner is destroyed. */
class AnimationLoader(private val component: SimpleAnimationComponent) {

    fun bind(owner: LifecycleOwner): Observable<LottieComposition> = Observable.create { emitter ->
        val task = LottieCompositionFactory.fromAsset(AppComponentHolder.appContext(), component.fileName)
        val onLoaded = LottieListener<LottieComposition> { emitter.onNext(it) }
        val onFailed = LottieListener<Throwable> { emitter.tryOnError(it) }
        task.addListener(onLoaded).addFailureListener(onFailed)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable {
            task.removeListener(onLoaded)
            task.removeFailureListener(onFailed)
            owner.lifecycle.removeObserver(observer)
        }
    }
}
