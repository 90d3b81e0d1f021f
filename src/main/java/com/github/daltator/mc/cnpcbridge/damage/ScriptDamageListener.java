package com.github.daltator.mc.cnpcbridge.damage;

/**
 * Notification only; the damage cannot be changed from this callback.
 */
public interface ScriptDamageListener {
    /**
     *
     * @param source 伤害来源，可为 player/mob/env
     * @param target 伤受害者，可为 player/mob
     * @param damage 伤害原始值
     * @param melee 是否是近战伤害
     * @param dType 伤害类型（定义见 DamageSource）
     */
    void onDamaged(String source , String target, float damage, boolean melee, int dType);
}
