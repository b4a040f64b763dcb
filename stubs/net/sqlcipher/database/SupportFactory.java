// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory, whose native library cannot load
// on the JVM. It implements androidx.sqlite's SupportSQLiteOpenHelper.Factory by opening the
// database through the framework's SQLite (FrameworkSQLiteOpenHelperFactory). The passphrase is
// accepted and NOT used: the database file is stored unencrypted.
package net.sqlcipher.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
