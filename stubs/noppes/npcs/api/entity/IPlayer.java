// CustomNPCs stand-in.
package noppes.npcs.api.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * IPlayer is an interface in CustomNPCs, not a class.
 */
public class IPlayer<T> implements IEntity<T> {
    private final Map<Integer, Integer> points = new HashMap<>();

    public int getFactionPoints(int id) { return points.getOrDefault(id, 0); }

    public void addFactionPoints(int id, int points) { this.points.merge(id, points, Integer::sum); }
}
