/*
 * A Runnable that reports query to the database's queryCallback with an empty argument list; both
 * caseId branches make the same call.
 */
package unnamed

import androidx.room.QueryInterceptorDatabase

class QueryInterceptorNotifier(private val database: QueryInterceptorDatabase, private val query: String, private val caseId: Int) : Runnable {
	override fun run() {
		when (caseId) {
			0 -> database.queryCallback.onQuery(query, emptyList())
			else -> database.queryCallback.onQuery(query, emptyList())
		}
	}
}
