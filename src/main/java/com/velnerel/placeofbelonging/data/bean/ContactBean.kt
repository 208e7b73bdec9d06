package com.velnerel.placeofbelonging.data.bean

/**
 * A device contact with its numbers; place is the region of the first number.
 */
data class ContactBean(
    val name: String,
    val phoneNums: List<String>,
    val photo: String?,
    val place: String
)
