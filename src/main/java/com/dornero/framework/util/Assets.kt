package com.dornero.framework.util

/**
 * assets中的相对路径转为地址，同 Resources.getAssets
 */
fun String.getAssets(): String = Resources.getAssets(this)
