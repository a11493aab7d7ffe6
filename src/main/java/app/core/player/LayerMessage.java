package app.core.player;

/** A message to the player's layers: {@link #what} names the event, {@link #obj} carries its data. */
public class LayerMessage {
    public int what;
    public Object obj;

    public static LayerMessage obtain(int what) {
        LayerMessage message = new LayerMessage();
        message.what = what;
        return message;
    }
}
