/*
 * A mutable, named group of tags that can be marked as favorite; every field has a default.
 */
package com.braranor.increaseinstalikes.data.model

data class SocialTagCategory(
    var categoryName : String = "",
    var tags : List<String> = emptyList(),
    var favorite: Boolean = false,
    var categoryId: Int = 0
    )
