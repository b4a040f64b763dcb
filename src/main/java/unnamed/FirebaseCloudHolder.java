package unnamed;

import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideFirebaseCloudFactory;

/**
 * Holds the one RepositoryModule_ProvideFirebaseCloudFactory that its create() hands out.
 */
public final class FirebaseCloudHolder {
    public static final RepositoryModule_ProvideFirebaseCloudFactory INSTANCE = new RepositoryModule_ProvideFirebaseCloudFactory();
}
