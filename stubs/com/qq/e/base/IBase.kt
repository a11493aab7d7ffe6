// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the marker interface its pages implement.
package com.qq.e.base

interface IBase

/** The marker of the SDK's pages that stand outside the app's own task. */
interface IOutApp
