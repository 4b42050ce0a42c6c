/*
 * A contract for mobs tied to one player by UUID: query or test the binding, bind to a player, and
 * remove themselves.
 */
package com.welralio.scarierstrongermobs.entity;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_3218;

public interface PlayerBoundDweller {
    UUID scarierstrongermobs$getBoundPlayerUuid();

    boolean scarierstrongermobs$isBoundTo(UUID playerUuid);

    void scarierstrongermobs$bindToPlayer(class_1657 player);

    void scarierstrongermobs$vanish(class_3218 world);
}
