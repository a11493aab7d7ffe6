package je.c.qui;

/** The photo preview page's parts that its binding names. */
public final class PhotoPreview {
    private PhotoPreview() {
    }

    /** What the preview's buttons do: go back, save the photo. */
    public interface PhotoEventHandler {
        void onBack();

        void onSave();
    }
}
