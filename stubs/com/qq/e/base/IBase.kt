// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the marker interface its pages implement.
package com.qq.e.base

interface IBase
