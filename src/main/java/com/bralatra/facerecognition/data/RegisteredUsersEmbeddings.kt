/*
 * Pairs an integer id with an optional float embedding array, null by default.
 */
package com.bralatra.facerecognition.data

class RegisteredUsersEmbeddings(val id: Int, val points: FloatArray? = null)
