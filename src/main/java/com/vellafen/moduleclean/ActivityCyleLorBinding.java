package com.vellafen.moduleclean;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_activity_media_clean. */
public class ActivityCyleLorBinding extends com.cleaner.cleanup.databinding.CleanupActivityCyleLorBinding {
    public ActivityCyleLorBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
