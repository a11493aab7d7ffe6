package app.autosize.tracker

/** Marks an activity that stays when the app's activities are finished on going to the back, and on which the return ad shows. */
interface ExemptActivity
