/*
 * Callback contract for scrolling a list back to its first item.
 */
package com.norlenor.gauss.ui.main.listener

interface IBackToTop {

    /**
     * 返回列表的第一条数据
     */
    fun backToTop()
}
