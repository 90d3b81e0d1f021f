/*
 * Saves the default config if absent, then initialises Converts and LevelFictionSync, passing them
 * that config.
 */
package com.github.daltator.mc.cnpcbridge;

import org.bukkit.plugin.java.JavaPlugin;

public class CnpcBridge extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        Converts.init();
        LevelFictionSync.init(getConfig(), this);
    }
}
