// CustomNPCs stand-in.
package noppes.npcs.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import noppes.npcs.api.entity.IEntity;
import noppes.npcs.api.entity.IPlayer;

public class NpcAPI {
    private static final NpcAPI instance = new NpcAPI();
    private final Map<Entity, IEntity<?>> entities = new HashMap<>();

    public static NpcAPI Instance() { return instance; }

    /**
     * Every entity gets an IPlayer here, unlike CustomNPCs, which picks the wrapper by entity
     * type.
     */
    public IEntity<?> getIEntity(Entity entity) { return entities.computeIfAbsent(entity, e -> new IPlayer<>()); }
}
