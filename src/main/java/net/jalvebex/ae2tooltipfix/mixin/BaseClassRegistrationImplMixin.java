/*
 * Rewrites the list returned by the target's getBaseClasses by probing each entry reflectively for
 * a blockEntity class in the appeng package. If any entry matches, a new list holding only the
 * matching entries is returned in their original order; otherwise the original list is returned
 * untouched.
 */
package net.jalvebex.ae2tooltipfix.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "appeng.integration.modules.igtooltip.BaseClassRegistrationImpl", remap = false)
public class BaseClassRegistrationImplMixin {

    // When several base classes are registered and at least one belongs to AE2, keep only the AE2 ones.
    @ModifyReturnValue(method = "getBaseClasses", at = @At("RETURN"))
    private List<Object> ae2tooltipfix$dedupeBaseClasses(List<Object> baseClasses) {
        // With fewer than two entries there is nothing to choose between, so null or short lists
        // pass through as they are.
        if (baseClasses == null || baseClasses.size() < 2) {
            return baseClasses;
        }

        int n = baseClasses.size();
        // The flags are computed once, so the second pass does not repeat the reflective probe.
        boolean[] isAe2 = new boolean[n];
        boolean anyAe2 = false;
        for (int i = 0; i < n; i++) {
            Class<?> c = ae2tooltipfix$blockEntityClass(baseClasses.get(i));
            isAe2[i] = c != null && c.getName().startsWith("appeng.");
            anyAe2 |= isAe2[i];
        }

        // Example: [appeng.X, other.Y] becomes [appeng.X], while [other.Y, other.Z] comes back as
        // the same list object.
        if (!anyAe2) {
            return baseClasses;
        }

        List<Object> kept = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            if (isAe2[i]) {
                kept.add(baseClasses.get(i));
            }
        }
        return kept;
    }

    // Reads the entry's "blockEntity" accessor reflectively; null if absent or not a Class.
    private static Class<?> ae2tooltipfix$blockEntityClass(Object baseClass) {
        if (baseClass == null) return null;
        try {
            Method accessor = baseClass.getClass().getMethod("blockEntity");
            Object value = accessor.invoke(baseClass);
            return value instanceof Class<?> ? (Class<?>) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
