// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.entity.Entity;

import org.bukkit.entity.Player;

/**
 * This stub is concrete and a Player, but CraftBukkit's CraftEntity is abstract and CraftPlayer
 * implements Player.
 */
public class CraftEntity implements Player {
    private final Entity handle = new Entity();

    public Entity getHandle() { return handle; }
}
