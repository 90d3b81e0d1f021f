// SkillAPI stand-in.
package com.sucy.skill.api.event;

import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerClass;
import com.sucy.skill.api.player.PlayerData;

import org.bukkit.event.Event;

public class PlayerClassChangeEvent extends Event {
    private final PlayerData playerData;

    public PlayerClassChangeEvent(PlayerData playerData) { this.playerData = playerData; }

    public PlayerData getPlayerData() { return playerData; }

    public PlayerClass getPlayerClass() { return playerData.getMainClass(); }

    public RPGClass getNewClass() { return getPlayerClass() == null ? null : getPlayerClass().getData(); }
}
