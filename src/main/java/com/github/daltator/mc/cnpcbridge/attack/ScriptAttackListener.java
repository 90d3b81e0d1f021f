/*
 * Callback contract for reporting an attack from source to target with a damage value and melee
 * flag.
 */
package com.github.daltator.mc.cnpcbridge.attack;

public interface ScriptAttackListener {
    void onAttack(String source, String target, double cDamage, boolean melee);
}
