// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final File config = new File("plugins/" + getClass().getSimpleName(), "config.yml");

    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        try {
            if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rereads the file on every call, unlike Bukkit, which caches the loaded config until
     * reloadConfig.
     */
    public ConfigurationSection getConfig() {
        try {
            return new ConfigurationSection(new Yaml().load(new String(Files.readAllBytes(config.toPath()), "UTF-8")));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void onEnable();
}
