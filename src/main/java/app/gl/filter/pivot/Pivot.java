/*
 * Mutable pivot point whose two coordinates each default to 0.5.
 */
package app.gl.filter.pivot;

public class Pivot {
    public float centerX = 0.5f;
    public float centerY = 0.5f;

    public Pivot() {
    }

}
