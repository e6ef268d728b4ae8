/*
 * Gson maps nested JSON under "graphql.user" onto nested classes that copy its shape. To reach a
 * post's like count, code walks through graphql, user, edgeOwnerToTimelineMedia, edges, node,
 * edgeLikedBy and count, and any of these steps may be null.
 */
package com.braranor.increaseinstalikes.data.network.response

import com.google.gson.annotations.SerializedName

data class NewMediaResponse(
    @SerializedName("graphql")
    val graphql: Graphql?
) {
    data class Graphql(
        @SerializedName("user")
        val user: User?
    ) {
        /**
         * isPrivate is parsed from the same object as the media edges. Either one may be null when
         * its key is missing.
         */
        data class User(
            @SerializedName("edge_owner_to_timeline_media")
            val edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia?,
            @SerializedName("is_private")
            val isPrivate: Boolean?
        ) {
            data class EdgeOwnerToTimelineMedia(
                @SerializedName("edges")
                val edges: List<Edge>?
            ) {
                /**
                 * Each edge wraps one node. An edge without a node key gives node == null, so the
                 * list can hold empty entries.
                 */
                data class Edge(
                    @SerializedName("node")
                    val node: Node?
                ) {
                    data class Node(
                        @SerializedName("display_url")
                        val displayUrl: String?,
                        @SerializedName("edge_liked_by")
                        val edgeLikedBy: EdgeLikedBy?,
                        @SerializedName("is_video")
                        val isVideo: Boolean?,
                        @SerializedName("shortcode")
                        val shortcode: String?
                    ) {
                        /**
                         * The like count sits one level down, under edge_liked_by. A missing
                         * object and a missing count both come back as null.
                         */
                        data class EdgeLikedBy(
                            @SerializedName("count")
                            val count: Int?
                        )
                    }
                }
            }
        }
    }
}
