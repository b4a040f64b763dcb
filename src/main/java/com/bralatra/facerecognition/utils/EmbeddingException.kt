package com.bralatra.facerecognition.utils

/**
 * Thrown when the embedding model fails on a face image.
 */
class EmbeddingException(cause: Throwable?) : Exception(cause)
