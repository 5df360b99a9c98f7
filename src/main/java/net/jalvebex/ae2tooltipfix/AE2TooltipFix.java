/*
 * Marks the mod's entry class by its id; it holds no logic.
 */
package net.jalvebex.ae2tooltipfix;

import net.neoforged.fml.common.Mod;

@Mod(AE2TooltipFix.MOD_ID)
public final class AE2TooltipFix {
    public static final String MOD_ID = "ae2tooltipfix";
}
