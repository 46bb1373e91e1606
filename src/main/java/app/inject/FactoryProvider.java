/*
 * Builds objects on demand by provider id. Id 0 yields a new ModelBuilder after checking that both
 * required properties are marked set, and any other id yields a new StateHolder. Each get call
 * constructs a fresh instance.
 */
package app.inject;

import di.Provider;

import mi.MessageUtil;

import config.ModelBuilder;

import state.StateHolder;

public final class FactoryProvider implements Provider {
   public final int providerId;

   public FactoryProvider(ServiceComponent component, int providerId) {
      this.providerId = providerId;
   }

   @Override
   public final Object get() {
      switch (this.providerId) {
         case 0:
            // Bit 1 marks "limit" as set, bit 2 marks "timeToLiveMillis" as set.
            byte setFlags = (byte) ((byte) 1 | 2);
            ModelBuilder module;
            // setFlags is 1 | 2 = 3, so this branch runs and the missing-properties report below
            // is not reached with these flags.
            if (setFlags == 3) {
               module = new ModelBuilder();
            } else {
               StringBuilder builder = new StringBuilder();
               if ((setFlags & 1) == 0) {
                  builder.append(" limit");
               }
               if ((setFlags & 2) == 0) {
                  builder.append(" timeToLiveMillis");
               }
               MessageUtil.report(builder, "Missing required properties:");
               module = null;
            }
            return module;
         default:
            return new StateHolder();
      }
   }
}
