/*
 * Gson-mapped record with a parent id, a child flag, a deletion flag, a store id and a mutable
 * status.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class Children(
	@SerializedName("hasChildren")
	val hasChildren: Boolean? = false,

	@SerializedName("id")
	val id: Int? = 0,

	@SerializedName("imagePath")
	val imagePath: String = "",

	@SerializedName("isDel")
	val isDel: Int? = 0,

	@SerializedName("label")
	val label: String? = "",

	@SerializedName("name")
	val name: String? = "",

	@SerializedName("pid")
	val pid: Int? = 0,

	@SerializedName("sort")
	val sort: Int? = 0,

	@SerializedName("storeId")
	val storeId: Int? = 0,

	@SerializedName("status")
	var status: Int = 0
)
