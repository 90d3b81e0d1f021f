// SkillAPI stand-in.
package com.sucy.skill.api.event;

import com.sucy.skill.api.player.PlayerClass;
import com.sucy.skill.api.player.PlayerData;

import org.bukkit.event.Event;

public class PlayerLevelUpEvent extends Event {
    private final PlayerData playerData;

    public PlayerLevelUpEvent(PlayerData playerData) { this.playerData = playerData; }

    public PlayerData getPlayerData() { return playerData; }

    public PlayerClass getPlayerClass() { return playerData.getMainClass(); }

    public int getLevel() { return getPlayerClass().getLevel(); }
}
