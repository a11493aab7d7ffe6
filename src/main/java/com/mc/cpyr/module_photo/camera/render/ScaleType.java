package com.mc.cpyr.module_photo.camera.render;

/** How the camera frame fills the view: cropped to fill it, or shrunk to fit inside it. */
public enum ScaleType {
    CENTER_CROP,
    CENTER_INSIDE
}
