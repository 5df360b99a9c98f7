// Stand-in for NeoForge's @Mod, which names the mod id of the class NeoForge constructs.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
