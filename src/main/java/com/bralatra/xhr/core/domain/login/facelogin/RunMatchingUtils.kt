/*
 * Distance math for face matching: l2Norm gives the Euclidean distance between two embeddings, and
 * runExactMatch uses it to choose the closest user within a threshold.
 */
package com.bralatra.xhr.core.domain.login.facelogin

import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding
import kotlin.math.pow
import kotlin.math.sqrt

object RunMatchingUtils {

    /**
     * Loops over x1's indices, so extra values in x2 are ignored, and a shorter x2 throws and
     * yields 0.
     */
    fun l2Norm(x1: FloatArray, x2: FloatArray): Float {
        return try {
            val dist: MutableList<Float> = ArrayList(x1.size)
            for (i in x1.indices) {
                dist.add((x1[i] - x2[i]).toDouble().pow(2.0).toFloat())
            }
            sqrt(dist.sum().toDouble()).toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    fun runExactMatch(
        subject: List<Float>, userEmbeddings: List<UserFaceEmbedding>, thresholds: Float,
    ): UserFaceEmbedding? {
        var bestMatch: UserFaceEmbedding? = null
        // The limit tightens to each accepted distance: with threshold 1.0 and distances 0.8, 0.9,
        // 0.6, the third user is returned.
        var minThreshold = thresholds
        userEmbeddings.forEach {
            val l2Value = l2Norm(
                subject.toFloatArray(), it.embeddings.toFloatArray()
            )
            // A distance of 0, which l2Norm also returns on failure, is never taken as a match.
            if (l2Value != 0f) {
                if (l2Value <= minThreshold) {
                    bestMatch = it
                    minThreshold = l2Value
                }
            }
        }
        return bestMatch
    }
}
