package app.camera.controller;

/** The frame's shape on the render thread; its listener receives each captured frame. */
public enum Shape {
    DEFAULT;

    public BitmapListener listener;
}
