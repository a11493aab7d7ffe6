package app.permission.helper

/** The runtime permission request the suggestion list makes: RxPermissions (its stand-in in stubs/). */
typealias PermissionHelper = com.tbruyelle.rxpermissions3.RxPermissions
