package dp.widget.factory;

// Holder for a shared instance
public class WidgetFactoryHolder {
    /**
     * Not initialized here, so it is null until assigned; volatile so an assignment is seen across
     * threads.
     */
    public static volatile WidgetFactoryHolder instance;
}
