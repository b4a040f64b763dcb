package unnamed;

import com.bralatra.xhr.core.analytics.AnalyticsModule_ProvideAnalyticsLibsFactory;

/**
 * Holds the one AnalyticsModule_ProvideAnalyticsLibsFactory that its create() hands out.
 */
public final class AnalyticsLibsFactoryHolder {
    public static final AnalyticsModule_ProvideAnalyticsLibsFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsLibsFactory();
}
