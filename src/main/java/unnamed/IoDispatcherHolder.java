package unnamed;

import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvidesIoDispatcherFactory;

/**
 * Holds the one RepositoryModule_ProvidesIoDispatcherFactory that its create() hands out.
 */
public final class IoDispatcherHolder {
    public static final RepositoryModule_ProvidesIoDispatcherFactory INSTANCE = new RepositoryModule_ProvidesIoDispatcherFactory();
}
