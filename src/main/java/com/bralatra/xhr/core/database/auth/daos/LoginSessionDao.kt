package com.bralatra.xhr.core.database.auth.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity

/**
 * DAO (Data Access Object) for [LoginSessionEntity].
 *
 * Contains queries and utility methods to manage user login sessions.
 * Handles retrieval, insertion, update, and deletion of session data
 * based on tenant identifiers, emails, or the most recent login state.
 */
@Dao
interface LoginSessionDao {
    // region Insert Operations

    /**
     * Inserts a login session entity into the database.
     * If a session already exists, it will be replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loginSessionEntity: LoginSessionEntity)

    /**
     * Inserts login session or updates it depending on the tenantId.
     */
    @Transaction
    suspend fun insertLoginSession(loginSessionEntity: LoginSessionEntity) {

        // Only one stored session is compared: the first row an unordered LIMIT 1 query returns.
        // If the table is empty, lastLogin is null. The nullable equals then yields false for a
        // non-null tenantId, and a new row is inserted.
        val lastLogin = getLatestLoginSession()
        // Same tenant as the stored session: update it, otherwise insert a new session
        if (lastLogin?.tenantId.equals(loginSessionEntity.tenantId)) {
            // This matches every row with this tenantId. A null email is stored as an empty string
            // because updateLoginSession requires a non-null value.
            updateLoginSession(
                tenantId = loginSessionEntity.tenantId,
                authState = loginSessionEntity.authState,
                email = loginSessionEntity.email ?: "",
                subDomain = loginSessionEntity.subDomain,
                name = loginSessionEntity.name,
                sub = loginSessionEntity.sub
            )
        } else {
            // The REPLACE strategy overwrites any row sharing this entity's primary key. Otherwise
            // a new session row is added next to the existing ones.
            insert(loginSessionEntity = loginSessionEntity)
        }
    }

    // endregion

    // region Delete Operations

    /**
     * Deletes a specific session based on both email and tenantId.
     */
    @Query("DELETE FROM LoginSession WHERE email = :email AND tenantId = :tenantId")
    suspend fun deleteSessionByEmail(email: String, tenantId: String)

    /**
     * Deletes all session entries associated with a specific tenant.
     */
    @Query("DELETE FROM LoginSession WHERE tenantId = :tenantId")
    fun deleteSessionByTenantId(tenantId: String)

    // endregion

    // region Query Operations

    /**
     * Returns total number of sessions in the database.
     */
    @Query("SELECT COUNT(*) FROM loginsession")
    suspend fun getLoginSessionCount(): Int?

    /**
     * Retrieves session details by tenant ID.
     */
    @Query("SELECT * FROM LoginSession WHERE tenantId = :tenantId LIMIT 1")
    suspend fun getLoginSession(tenantId: String): LoginSessionEntity?

    /**
     * Returns a list of all available login sessions.
     */
    @Query("SELECT * FROM LoginSession")
    suspend fun getAllLoginSessionsList(): List<LoginSessionEntity>?

    /**
     * Fetches the latest login session.
     */
    @Query("SELECT * FROM LoginSession LIMIT 1")
    suspend fun getLatestLoginSession(): LoginSessionEntity?

    /**
     * Gets session matching a specific tenant ID.
     */
    @Query("SELECT * FROM LoginSession WHERE tenantId = :tenantId LIMIT 1")
    suspend fun getSessionOnTenantId(tenantId: String): LoginSessionEntity?

    // endregion

    // region Update Operations

    /**
     * Updates the authentication state for a specific tenant.
     */
    @Query("UPDATE LoginSession SET authState = :authState WHERE tenantId = :tenantId")
    suspend fun updateAuthState(tenantId: String, authState: String)

    /**
     * Updates the entire login session data for a specific tenant.
     */
    @Query("UPDATE LoginSession SET authState = :authState, email = :email, subDomain = :subDomain, name  = :name, sub = :sub WHERE tenantId = :tenantId")
    suspend fun updateLoginSession(tenantId: String, authState: String, email: String, subDomain: String, name: String, sub: String)

    // endregion
}
