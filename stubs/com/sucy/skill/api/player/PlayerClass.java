// SkillAPI stand-in.
package com.sucy.skill.api.player;

import com.sucy.skill.api.classes.RPGClass;

public class PlayerClass {
    private final RPGClass data;
    private final int level;

    public PlayerClass(RPGClass data, int level) { this.data = data; this.level = level; }

    public RPGClass getData() { return data; }

    public int getLevel() { return level; }
}
