// Stand-in for the MoPub SDK (mopub-sdk), which cannot run here: only the members the app calls.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Nothing here reads these stored settings, and MoPub.initializeSdk ignores its configuration,
 * unlike the SDK, which initializes the listed adapter classes.
 */
public class SdkConfiguration {
    private final String adUnitId;
    private final Set<String> adapterConfigurationClasses;
    private final MoPubLog.LogLevel logLevel;
    private final Map<String, Map<String, String>> mediatedNetworkConfigurations;

    private SdkConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        adapterConfigurationClasses = builder.adapterConfigurationClasses;
        logLevel = builder.logLevel;
        mediatedNetworkConfigurations = builder.mediatedNetworkConfigurations;
    }

    public static class Builder {
        private final String adUnitId;
        private final Set<String> adapterConfigurationClasses = DefaultAdapterClasses.getClassNamesSet();
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.NONE;
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClass,
                                                        Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterConfigurationClass, configuration);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
