package com.norlenor.gauss.network

import android.content.Context

/**
 * Same contract as RxReply.
 */
abstract class RxaAnswer<T>(context: Context) : RxReply<T>(context)
