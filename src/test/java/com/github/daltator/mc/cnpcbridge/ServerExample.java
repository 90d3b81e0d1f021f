/*
 * Runs the plugin without a server. It enables the plugin, fires one level-up event for a class
 * named by the first argument at the level given by the second, then prints the player's points in
 * the configured factionId and factionClassId.
 */
package com.github.daltator.mc.cnpcbridge;

import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.event.PlayerLevelUpEvent;
import com.sucy.skill.api.player.PlayerClass;
import com.sucy.skill.api.player.PlayerData;

import noppes.npcs.api.NpcAPI;
import noppes.npcs.api.entity.IPlayer;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;

public class ServerExample {
    public static void main(String[] args) throws Exception {
        CnpcBridge plugin = new CnpcBridge();
        plugin.onEnable();
        CraftEntity player = new CraftEntity();
        // Needs two arguments, and a non-numeric second one makes parseInt throw
        // NumberFormatException.
        PlayerClass pc = new PlayerClass(new RPGClass(args[0]), Integer.parseInt(args[1]));
        Bukkit.getServer().getPluginManager().callEvent(new PlayerLevelUpEvent(new PlayerData(player, pc)));
        IPlayer<?> pl = (IPlayer<?>) NpcAPI.Instance().getIEntity(player.getHandle());
        int id = plugin.getConfig().getInt("factionId"), classId = plugin.getConfig().getInt("factionClassId");
        System.out.printf("faction %d: %d, faction %d: %d%n", id, pl.getFactionPoints(id), classId, pl.getFactionPoints(classId));
    }
}
