// SkillAPI stand-in.
package com.sucy.skill.api.player;

import org.bukkit.entity.Player;

public class PlayerData {
    private final Player player;
    private final PlayerClass mainClass;

    public PlayerData(Player player, PlayerClass mainClass) { this.player = player; this.mainClass = mainClass; }

    public Player getPlayer() { return player; }

    public PlayerClass getMainClass() { return mainClass; }
}
