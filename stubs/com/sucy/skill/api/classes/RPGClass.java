// SkillAPI stand-in.
package com.sucy.skill.api.classes;

public class RPGClass {
    private final String name;

    public RPGClass(String name) { this.name = name; }

    public String getName() { return name; }
}
