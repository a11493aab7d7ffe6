/*
 * A Runnable whose run method does nothing, for callers that require some Runnable.
 */
package headline.ad.adapter;

public class EmptyRunnable implements  Runnable{
    @Override
    public void run() {

    }
}
