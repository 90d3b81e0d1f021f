/*
 * Resolves the server's entity class by name and a handle to the NpcAPI method that takes it and
 * returns an IEntity, then uses that handle to turn a Bukkit entity into the NPC scripting API's
 * entity. init must succeed before getEntity returns anything; the class, handle and flag are
 * shared in static fields.
 */
package com.github.daltator.mc.cnpcbridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import noppes.npcs.api.NpcAPI;
import noppes.npcs.api.entity.IEntity;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class Converts {
    static Class<?> nmsEntityClass;
    static MethodHandle mh;
    static boolean valid = false;
    static boolean init() {
        if(!valid) {
            try {
                nmsEntityClass = Class.forName("net.minecraft.entity.Entity");
                // publicLookup only finds public methods, and the lookup needs the exact
                // signature.
                mh = MethodHandles.publicLookup().findVirtual(NpcAPI.class, "getIEntity", MethodType.methodType(IEntity.class, nmsEntityClass));
                valid = true;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
                // On any failure, the handle and class are cleared, so getEntity keeps returning
                // null.
                valid = false;
                mh = null;
                nmsEntityClass = null;
            }
        }
        return valid;
    }

    static IEntity<?> getEntity(Entity entity) {
        if(!valid) return null;

        if(entity instanceof CraftEntity) {
            Object obj = ((CraftEntity)entity).getHandle();
            try {
                // Any error thrown while invoking yields null.
                return (IEntity<?>) mh.invokeWithArguments(NpcAPI.Instance(), obj);
            } catch (Throwable tr) {
                return null;
            }
        }

        return null;
    }
}
