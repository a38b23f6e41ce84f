/*
 * Collects a NetworkModule and a StorageModule for a StatisticsComponent: builder() returns a
 * fresh Builder whose setters chain, and build() checks and completes them before constructing the
 * component.
 */
package app.di.component;

import app.di.module.NetworkModule;
import app.di.module.StorageModule;

import dagger.internal.Preconditions;

/**
 * Builder of the statistics screens' StatisticsComponent. The StorageModule is required; the
 * NetworkModule is made with its no-argument constructor when not given.
 */
public final class DaggerStatisticsComponent {

    private DaggerStatisticsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NetworkModule networkModule;
        private StorageModule storageModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public StatisticsComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // With no StorageModule this throws IllegalStateException, after networkModule has
            // already been filled with its default.
            Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
            // A new ModuleStub is made on each build() call, while the modules are the Builder's
            // own instances, shared by repeated builds.
            return new StatisticsComponent(networkModule, storageModule, new ModuleStub());
        }
    }
}
