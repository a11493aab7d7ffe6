/*
 * Callback through which implementers receive a Pivot to apply.
 */
package app.gl.filter.pivot;

public interface PivotListener {
    void applyPivot(Pivot pivot);

}
