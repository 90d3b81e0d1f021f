// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {
    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) { this.map = map; }

    /**
     * Only top-level keys count here, while Bukkit also resolves dotted paths into nested
     * sections.
     */
    public boolean contains(String path) { return map.containsKey(path); }

    public int getInt(String path) { return getInt(path, 0); }

    public int getInt(String path, int def) { return map.get(path) instanceof Number ? ((Number) map.get(path)).intValue() : def; }

    public ConfigurationSection getConfigurationSection(String path) { return map.get(path) instanceof Map ? new ConfigurationSection((Map<?, ?>) map.get(path)) : null; }
}
