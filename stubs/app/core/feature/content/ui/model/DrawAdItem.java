// Stands in for the DP content SDK's item of a draw (full-screen video) feed (the SDK is not served): its group id.
package app.core.feature.content.ui.model;

public class DrawAdItem {
    public long id;
}
