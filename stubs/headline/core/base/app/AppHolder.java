// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// the app's context and its resumed activity, which it follows from the first call on.
package headline.core.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.storage.AppContext;

public final class AppHolder implements Application.ActivityLifecycleCallbacks {
    private static AppHolder instance;
    public final Context context;
    private WeakReference<Activity> current = new WeakReference<>(null);

    private AppHolder(Application app) {
        context = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized AppHolder getInstance() {
        if (instance == null || instance.context != AppContext.INSTANCE.getInstance()) {
            instance = new AppHolder(AppContext.INSTANCE.getInstance());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
