/*
 * Checks how faction points follow SkillAPI events. Each assertion writes a config.yml with the
 * two faction ids, a factionBottom of 20 and an optional factionClassMap, enables a new
 * CnpcBridge, fires one event through the plugin manager, and reads the player's points in both
 * factions. JUnit makes a new instance per test method, so both assertions in a method act on the
 * same player.
 */
package com.github.daltator.mc.cnpcbridge;

import static org.junit.Assert.assertEquals;

import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.event.PlayerAccountChangeEvent;
import com.sucy.skill.api.event.PlayerClassChangeEvent;
import com.sucy.skill.api.event.PlayerLevelUpEvent;
import com.sucy.skill.api.player.PlayerClass;
import com.sucy.skill.api.player.PlayerData;

import java.io.File;
import java.nio.file.Files;

import noppes.npcs.api.entity.IPlayer;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.event.Event;
import org.junit.Test;

public class LevelFictionSyncTest {
    private final CraftEntity player = new CraftEntity();
    private final PlayerData mage = new PlayerData(player, new PlayerClass(new RPGClass("Mage"), 3));
    private final PlayerData none = new PlayerData(player, null);
    private String classMap = "factionClassMap: {none: 2, default: 3, Mage: 4}";

    /**
     * Writes the config before onEnable, so saveDefaultConfig finds a file and keeps it. The path
     * matches the stub JavaPlugin's plugins/<class simple name>/config.yml. The expected string is
     * the points in factionId, a space, then the points in factionClassId.
     */
    private void assertSync(String points, int factionId, int factionClassId, Event event) throws Exception {
        File config = new File("plugins/CnpcBridge/config.yml");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{factionId: " + factionId + ", factionClassId: " + factionClassId + ", factionBottom: 20, " + classMap + "}").getBytes());
        new CnpcBridge().onEnable();
        Bukkit.getServer().getPluginManager().callEvent(event);
        IPlayer<?> pl = (IPlayer<?>) Converts.getEntity(player);
        assertEquals(points, pl.getFactionPoints(factionId) + " " + pl.getFactionPoints(factionClassId));
    }

    @Test
    public void levelUp() throws Exception {
        assertSync("23 4", 11, 12, new PlayerLevelUpEvent(mage));
        // An empty class map leaves no factionClassMap key in the config, and the same Mage player
        // then expects 1 in the class faction.
        classMap = "";
        assertSync("23 1", 11, 12, new PlayerLevelUpEvent(mage));
    }

    @Test
    public void classChange() throws Exception {
        // The expected 25 equals factionBottom 20 plus level 5, and 3 is the map's default entry,
        // since Rogue has no entry of its own.
        assertSync("25 3", 11, 12, new PlayerClassChangeEvent(new PlayerData(player, new PlayerClass(new RPGClass("Rogue"), 5))));
        // This PlayerData has no main class, and the expected 2 is the map's none entry.
        assertSync("19 2", 11, 12, new PlayerClassChangeEvent(none));
    }

    @Test
    public void accountChange() throws Exception {
        // Switching from the classless account to the Mage one expects the same points as a Mage
        // level-up, and switching back expects the classless result from classChange.
        assertSync("23 4", 11, 12, new PlayerAccountChangeEvent(none, mage));
        assertSync("19 2", 11, 12, new PlayerAccountChangeEvent(mage, none));
    }

    @Test
    public void initRefusesIdsBelowOne() throws Exception {
        // Each pair sets one faction id to 0. The test expects no points in either id, including
        // the valid one, with the same player used in both iterations.
        for (int[] ids : new int[][] {{0, 22}, {21, 0}}) {
            assertSync("0 0", ids[0], ids[1], new PlayerLevelUpEvent(mage));
        }
    }
}
