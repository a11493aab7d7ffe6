package app.router.core.nav.launcher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** The app's page launcher in the form the result photo page's buttons call it: ARouter's postcard of a route. */
public final class ActivityService {
    private static final ActivityService USER = new ActivityService();

    public static ActivityService getUserActivityInstance() {
        return USER;
    }

    public Postcard routeInstance(String path) {
        return ARouter.getInstance().build(path);
    }
}
