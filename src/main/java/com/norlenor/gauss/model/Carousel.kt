/*
 * Holds one Gson-mapped carousel record and converts it into a Banner.
 */
package com.norlenor.gauss.model

import com.google.gson.annotations.SerializedName

data class Carousel(
	@SerializedName("createTime")
	val createTime: String? = "",

	@SerializedName("id")
	val id: Int? = 0,

	@SerializedName("imagePath")
	val imagePath: String? = "",

	@SerializedName("linkPath")
	val linkPath: String? = "",

	@SerializedName("sort")
	val sort: Int? = 0,

	@SerializedName("title")
	val title: String? = "",

	@SerializedName("type")
	val type: Int? = 0,

	@SerializedName("updateTime")
	val updateTime: String? = ""
) {

	fun toBanner(): Banner {
		// Renames imagePath to imageInfo and linkPath to href; a null id becomes the text "null",
		// not an empty string.
		return Banner(id = id.toString(),
			imageInfo = imagePath,
			title = title,
			href = linkPath,
			type = type)
	}

}
