/*
 * Mirrors a player's class level and a class mark, taken from skill plugin events, into two
 * faction point values in the NPC plugin. init reads the config, checks both faction ids and
 * registers one listener holding the settings. Each handler works out a target level (class level
 * plus bottom) and a mark from the class map. It then calls sync, which moves the player's stored
 * points to those targets. Only players resolved through Converts are changed.
 */
package com.github.daltator.mc.cnpcbridge;

import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.event.PlayerAccountChangeEvent;
import com.sucy.skill.api.event.PlayerClassChangeEvent;
import com.sucy.skill.api.event.PlayerLevelUpEvent;
import com.sucy.skill.api.player.PlayerClass;
import com.sucy.skill.api.player.PlayerData;

import noppes.npcs.api.entity.IEntity;
import noppes.npcs.api.entity.IPlayer;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class LevelFictionSync implements Listener {

    // ============================================================
    // ==================        Initialize         ===============
    // ============================================================
    public static boolean init(ConfigurationSection cs, CnpcBridge cb) {
        // Missing keys default to -1, so they fail the check below.
        int fId = cs.getInt("factionId", -1);
        int fCId = cs.getInt("factionClassId", -1);
        // Both ids must be positive, or nothing is registered and false is returned.
        if (fId <= 0 || fCId <= 0) return false;

        // bottom offsets every level, so with the default of 10, level 5 is stored as 15 points.
        int fB = cs.getInt("factionBottom", 10);
        // The class map section may be absent, and getClassMark then returns 1 for every class.
        Bukkit.getServer().getPluginManager().registerEvents(new LevelFictionSync(fId, fB, fCId, cs.getConfigurationSection("factionClassMap")), cb);

        return true;
    }

    // ============================================================
    // ==================      Inner Definition       =============
    // ============================================================
    private final int id;
    private final int bottom;
    private final int classId;
    private final ConfigurationSection cs;

    LevelFictionSync(int id, int bottomLine, int classId, ConfigurationSection classMap) {
        this.id = id;
        this.bottom = bottomLine;
        this.classId = classId;
        this.cs = classMap;
    }

    // ============================================================
    // ====================       Event Procedure       ===========
    // ============================================================
    @EventHandler
    public void playerLevelUp(PlayerLevelUpEvent event) {

        // sucy level up
        sync(event.getPlayerData().getPlayer(), event.getLevel() + bottom, id, classId, getClassMark(event.getPlayerClass()));
    }

    /**
     * With no new class, the level is taken as -1, so with bottom 10 the points become 9 and the
     * mark uses the "none" entry.
     */
    @EventHandler
    public void playerClassChange(PlayerClassChangeEvent event) {
        //sucy class change.
        RPGClass post = event.getNewClass();

        sync(event.getPlayerData().getPlayer(), (post == null ? -1 : event.getPlayerClass().getLevel()) + bottom, id, classId, getClassMark(post == null ? null : post.getName()));
    }

    @EventHandler
    public void playerAccountChange(PlayerAccountChangeEvent event) {
        // 从新账户的主职业中读取等级与职业标记

        PlayerData pd = event.getNewAccount();
        // Defaults used when the new account or its main class is null, matching the no-class case
        // above.
        int lv = -1;
        int classMark = getClassMark((String) null);
        if (pd != null && pd.getMainClass() != null) {
            lv = pd.getMainClass().getLevel();
            classMark = getClassMark(pd.getMainClass());
        }

        sync(event.getAccountData().getPlayer(), lv + bottom, id, classId, classMark);
    }

    /**
     * A null class maps to the "none" entry, like a null name.
     */
    private int getClassMark(PlayerClass pc) {

        if (pc == null) return getClassMark((String) null);

        return getClassMark(pc.getData().getName());
    }

    private int getClassMark(String name) {
        // The lookup order is no map, then the "none" key for null, then the "default" key for
        // unlisted names, and otherwise the name's own value.
        if (cs == null) return 1;
        if (name == null) {
            return cs.getInt("none", 1);
        }

        if (!cs.contains(name)) {
            return cs.getInt("default", 1);
        }

        return cs.getInt(name);
    }

    // ============================================================
    // ====================        Inner Function       ===========
    // ============================================================

    private static void sync(Player player, int level, int factionId, int factionClassId, int factionClassMark) {
        // Null when Converts has not been initialised or the player is not a CraftEntity, and then
        // nothing is changed.
        IEntity<?> entity = Converts.getEntity(player);
        if (entity instanceof IPlayer) {
            IPlayer<?> pl = (IPlayer<?>) entity;
            int now = pl.getFactionPoints(factionId);
            // Only a difference is added, which sets the total to the target; for example, 12
            // points with a target of 15 adds 3.
            if (now != level) {
                pl.addFactionPoints(factionId, level - now);
            }

            // The same delta step sets the class faction to the class mark.
            now = pl.getFactionPoints(factionClassId);
            if (now != factionClassMark) {
                pl.addFactionPoints(factionClassId, factionClassMark - now);
            }
        }
    }
}
