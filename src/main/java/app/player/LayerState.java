package app.player;

/** The playing state that the owner hands a layer (BaseLayer.state). */
public class LayerState {
}
