// SkillAPI stand-in.
package com.sucy.skill.api.event;

import com.sucy.skill.api.player.PlayerData;

import org.bukkit.event.Event;

public class PlayerAccountChangeEvent extends Event {
    private final PlayerData account;
    private final PlayerData newAccount;

    public PlayerAccountChangeEvent(PlayerData account, PlayerData newAccount) { this.account = account; this.newAccount = newAccount; }

    public PlayerData getAccountData() { return account; }

    public PlayerData getNewAccount() { return newAccount; }
}
