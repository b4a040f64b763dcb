/*
 * Pairs an id with optional straight, left and right face embedding vectors.
 */
package com.bralatra.xhr.core.database.auth.queryentity

data class FaceEmbedding(
	val id: Int,
	val straightFaceEmbedding: List<Float>?,
	val leftFaceEmbedding: List<Float>?,
	val rightFaceEmbedding: List<Float>?
)
