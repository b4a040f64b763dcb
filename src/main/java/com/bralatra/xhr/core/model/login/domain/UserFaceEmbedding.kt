/*
 * Pairs an integer id with a face embedding held as a list of floats.
 */
package com.bralatra.xhr.core.model.login.domain

data class UserFaceEmbedding(
    val id: Int,
    val embeddings: List<Float>,
)
