package app.core.player;

/** A layer event that a layer itself raises (taps and presses), sent to the controller. */
public class LayerEventImpl extends LayerMessage {
}
