/*
 * Holds one media entry: its type, source URL, permanent link and thumbnail URL.
 */
package com.braranor.increaseinstalikes.data.model

data class MediaItem(
    val mediaType: String,
    val mediaSourceUrl: String,
    val mediaPermanentLink: String,
    val thumbnailUrl: String
)
