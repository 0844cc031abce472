/*
 * Declares HotGoodsEntity as an empty class with no properties or methods.
 */
package com.norlenor.gauss.model

class HotGoodsEntity
