/*
 * Builds a new AWellDatabaseFactory on each get call, using the Context taken from the provider
 * supplied at creation. newInstance builds one directly from a given Context.
 */
package com.belvilin.rigvision.data.local;

import android.content.Context;

import inject.Provider;

public final class AWellDatabaseFactory_Factory implements Provider {
   private final Provider appContextProvider;

   public AWellDatabaseFactory_Factory(Provider appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   @Override
   public AWellDatabaseFactory get() {
      // The cast throws ClassCastException if the wrapped provider yields something other than a
      // Context.
      return newInstance((Context) this.appContextProvider.get());
   }

   public static AWellDatabaseFactory_Factory create(Provider appContextProvider) {
      return new AWellDatabaseFactory_Factory(appContextProvider);
   }

   public static AWellDatabaseFactory newInstance(Context appContext) {
      return new AWellDatabaseFactory(appContext);
   }
}
