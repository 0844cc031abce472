/*
 * Maps dictionary status codes 0 to 3 to their string annotations.
 */
package com.norlenor.gauss.model

/**
 * 数据字典状态
 */
enum class WordbookValue(
    val key: Int,
    val annotation: String
) {
    zero(0, "0"),
    one(1, "1"),
    two(2, "2"),
    three(3, "3");
    companion object {
        /**
         * Compares key with each constant's key in turn; 2 gives "2", and any other key, such as
         * 4, gives null.
         */
        fun toStatus(key: Int): String? {
            return when(key){
                zero.key -> zero.annotation
                one.key -> one.annotation
                two.key -> two.annotation
                three.key -> three.annotation
                else -> {return null}
            }
        }
    }
}
