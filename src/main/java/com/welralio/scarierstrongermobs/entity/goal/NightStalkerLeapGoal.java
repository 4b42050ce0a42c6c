/*
 * Gives a NightStalkerEntity a single-tick pounce. method_6264 first counts down a cooldown. It
 * then accepts only when the mob's method_5968 target is non-null and passes method_5805, the mob
 * passes method_24828, and the squared distance lies between 9 and 36. method_6269 adds a
 * horizontal push toward the target plus an upward boost, then resets the cooldown. method_6266
 * always returns false.
 */
package com.welralio.scarierstrongermobs.entity.goal;

import com.welralio.scarierstrongermobs.entity.NightStalkerEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_243;

/**
 * Goal that performs a one-shot pounce when the stalker is close enough.
 */
public class NightStalkerLeapGoal extends class_1352 {
    private final NightStalkerEntity mob;
    /**
     * Each method_6264 call lowers this by one while it is positive and returns false, so after a
     * leap sets it to 35, the next 35 calls reject before the target is examined.
     */
    private int cooldown;

    public NightStalkerLeapGoal(NightStalkerEntity mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }

        class_1309 target = this.mob.method_5968();
        if (target == null || !target.method_5805() || !this.mob.method_24828()) {
            return false;
        }

        double squaredDistance = this.mob.method_5858(target);
        // The bounds are squared, so they mean 3 to 6 blocks without a square root: a target 4
        // blocks away gives 16 and passes, while one 2 blocks away gives 4 and is rejected.
        return squaredDistance >= 9.0D && squaredDistance <= 36.0D;
    }

    @Override
    public boolean method_6266() {
        return false;
    }

    @Override
    public void method_6269() {
        class_1309 target = this.mob.method_5968();
        if (target == null) {
            return;
        }

        // The y component is zeroed before normalizing, so the push is purely horizontal with
        // length 0.7; an offset of (3, 0, 4) becomes (0.6, 0, 0.8) and then (0.42, 0, 0.56).
        class_243 direction = new class_243(
                target.method_23317() - this.mob.method_23317(),
                0.0D,
                target.method_23321() - this.mob.method_23321()
        ).method_1029().method_1021(0.7D);

        // The push is added to the current velocity rather than replacing it, and y gains a fixed
        // 0.45.
        this.mob.method_18799(this.mob.method_18798().method_1031(direction.field_1352, 0.45D, direction.field_1350));
        this.mob.method_5942().method_6340();
        // The cooldown is set only after a leap is applied; the early return above leaves it
        // unchanged.
        this.cooldown = 35;
    }
}
