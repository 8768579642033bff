/*
 * Decides recursively whether a Kotlin callable descriptor counts as a special built-in method,
 * either directly by its signature or through any descriptor it overrides. As a Supplier, it
 * separately returns an int read from NumericValueFlags.
 */
package app.config;

import app.lifecycle.NumericValueFlags;

import builtins.SpecialBuiltinMethods;

import kotlin.collections.CollectionsKt;

import descriptorutil.DescriptorChecks;

import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.jvm.internal.Intrinsics;

import signatures.MethodSignatures;

public final class OverrideVisibilityChecker implements Supplier {
   public static final OverrideVisibilityChecker INSTANCE = new OverrideVisibilityChecker();

   public static final boolean isVisibleOverride(CallableMemberDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "callableMemberDescriptor");
      SpecialBuiltinMethods builtins = SpecialBuiltinMethods.INSTANCE;
      // Names outside SPECIAL_NAMES fail at once, before any signature is computed. This also ends
      // the recursion for overridden members with other names.
      if (!SpecialBuiltinMethods.SPECIAL_NAMES.contains(descriptor.getName())) {
         return false;
      }

      boolean result;
      // A direct match needs the signature from MethodSignatures to be in SPECIAL_SIGNATURES and
      // an empty dx5ub() list. Otherwise, only eligible descriptors search their overridden
      // members.
      if (CollectionsKt.contains(SpecialBuiltinMethods.SPECIAL_SIGNATURES, MethodSignatures.signatureOf(descriptor)) && descriptor.dx5ub().isEmpty()) {
         result = true;
      } else if (DescriptorChecks.isEligible(descriptor)) {
         Collection overridden = descriptor.getOverriddenDescriptors();
         Intrinsics.checkNotNullExpressionValue(overridden, "overriddenDescriptors");
         Iterator iterator = overridden.iterator();

         while(iterator.hasNext()) {
            CallableMemberDescriptor overriddenDescriptor = (CallableMemberDescriptor)iterator.next();
            Intrinsics.checkNotNullExpressionValue(overriddenDescriptor, "it");
            // The first overridden descriptor that qualifies, at any depth, makes this one
            // qualify. An empty overridden set gives false.
            if (isVisibleOverride(overriddenDescriptor)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Object get() {
      // Reads the shared config; the value itself is not used.
      SharedConfig sharedConfig = SharedConfigHolder.config;
      // The value is cast to int and returned boxed as an Integer.
      return (int) NumericValueFlags.INSTANCE.get().numericValue();
   }
}
