// Stand-in for Cloud Firestore (com.google.firebase.firestore: FirebaseFirestore,
// CollectionReference, DocumentReference), which is not served here. It works in memory, in this
// process only: FirebaseFirestore.getInstance() is one shared store, collection(path) a named
// collection in it, and add(data) stores the object as given under a new 20-character id and
// returns a completed Task of its DocumentReference. `documents` (not in the real API) lets a test
// read what was stored.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Collections

class FirebaseFirestore private constructor() {

    private val collections = HashMap<String, CollectionReference>()

    fun collection(collectionPath: String): CollectionReference = synchronized(collections) {
        collections.getOrPut(collectionPath) { CollectionReference(collectionPath) }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(val path: String) {

    private val stored = Collections.synchronizedMap(LinkedHashMap<String, Any>())

    val documents: Map<String, Any> get() = synchronized(stored) { LinkedHashMap(stored) }

    fun add(data: Any): Task<DocumentReference> {
        val id = (1..20).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")
        stored[id] = data
        return Tasks.forResult(DocumentReference(id, "$path/$id"))
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
    }
}

class DocumentReference internal constructor(val id: String, val path: String)
