/*
 * Collects the modules a GamingComponent is built from: builder() returns a fresh Builder, each
 * setter stores one module and returns that Builder for chaining, and build() fills in defaults
 * before passing the four modules and a new ComponentStub to the GamingComponent constructor.
 */
package app.di.component;

import app.di.module.GamingClientModule;
import app.di.module.GamingModule;
import app.di.module.NetworkModule;
import app.di.module.StorageModule;

import dagger.internal.Preconditions;

/**
 * Builder of the gaming screens' GamingComponent. The StorageModule is required; the other modules
 * are made with their no-argument constructors when not given.
 */
public final class DaggerGamingComponent {

    private DaggerGamingComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NetworkModule networkModule;
        private StorageModule storageModule;
        private GamingModule gamingModule;
        private GamingClientModule gamingClientModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            // A null argument throws here, so a field stays null only when its setter was never
            // called, which is what build() tests to choose a default.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder gamingModule(GamingModule gamingModule) {
            this.gamingModule = Preconditions.checkNotNull(gamingModule);
            return this;
        }

        public Builder gamingClientModule(GamingClientModule gamingClientModule) {
            this.gamingClientModule = Preconditions.checkNotNull(gamingClientModule);
            return this;
        }

        public GamingComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // A missing StorageModule throws IllegalStateException here, and the NetworkModule
            // default made just above stays in the Builder.
            Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
            if (gamingModule == null) {
                gamingModule = new GamingModule();
            }
            if (gamingClientModule == null) {
                gamingClientModule = new GamingClientModule();
            }
            // Defaults are kept in the Builder fields, so a second build() reuses the same module
            // objects but gives the new component its own ComponentStub.
            return new GamingComponent(networkModule, storageModule, gamingModule, gamingClientModule,
                    new ComponentStub());
        }
    }
}
