/*
 * A hostile mob tied to one player that exists only during a blood moon. On each server-side
 * update it checks that the bound player is present, alive and within 64 blocks, that its own age
 * is under 2400 ticks, and that the blood moon is on. If any check fails, it removes itself with a
 * burst of particles. Otherwise it keeps that player as its target and, according to its
 * DwellerApproach, refreshes hidden effects on itself, barks, and periodically afflicts nearby
 * players. On a randomized schedule it tries a teleport ambush to a dark, open, floored spot
 * placed relative to the player's facing. The bound UUID and the approach are saved and restored
 * with the entity.
 */
package com.welralio.scarierstrongermobs.entity;

import com.welralio.scarierstrongermobs.registry.ModSounds;
import com.welralio.scarierstrongermobs.world.BloodMoonLogic;
import com.welralio.scarierstrongermobs.world.DwellerApproach;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class GraveHowlerEntity extends class_1588 implements PlayerBoundDweller, EncounterDrivenDweller {
    private static final String BOUND_PLAYER_KEY = "BoundPlayer";
    private static final String APPROACH_KEY = "Approach";
    /**
     * Age limit in ticks; the first update at or past it makes the howler vanish.
     */
    private static final int MAX_LIFE_TICKS = 2400;
    private static final int MIN_AMBUSH_INTERVAL = 95;
    private static final int MAX_AMBUSH_INTERVAL = 165;
    /**
     * Null until bindToPlayer or a saved value sets it. While null, getBoundPlayer treats the
     * current player target as the bound player.
     */
    private UUID boundPlayerUuid;
    /**
     * Starts at the minimum gap, so the first ambush attempt comes at age 95. After that,
     * scheduleNextAmbush moves it 95 to 165 ticks past the current age.
     */
    private int nextAmbushAge = MIN_AMBUSH_INTERVAL;
    private DwellerApproach approach = DwellerApproach.DISTANT_HOWL;

    public GraveHowlerEntity(class_1299<? extends GraveHowlerEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 8;
    }

    public static class_5132.class_5133 createGraveHowlerAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 34.0D)
            .method_26868(class_5134.field_23719, 0.37D)
            .method_26868(class_5134.field_23721, 6.5D)
            .method_26868(class_5134.field_23717, 38.0D)
            .method_26868(class_5134.field_23724, 4.0D)
            .method_26868(class_5134.field_23718, 0.15D);
    }

    public static boolean canSpawn(
        class_1299<GraveHowlerEntity> type,
        class_5425 world,
        class_3730 spawnReason,
        class_2338 pos,
        class_5819 random
    ) {
        // Adds no rules of its own; spawning is decided entirely by the parent class's static
        // check.
        return class_1588.method_20680(type, world, spawnReason, pos, random);
    }

    /**
     * Lower priority numbers are preferred when goals compete for the same controls, in both the
     * movement and the target selectors.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1359(this, 0.38F));
        this.field_6201.method_6277(2, new class_1366(this, 1.25D, true));
        this.field_6201.method_6277(3, new class_1394(this, 0.9D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    protected void method_5958(class_3218 world) {
        super.method_5958(world);
        // Looked up again on every update, so a player who has left this world yields null and is
        // caught by the check below.
        class_1657 boundPlayer = this.getBoundPlayer(world);
        // 4096 is 64 squared, so the leash is 64 blocks. Returning right after vanishing keeps the
        // rest of the update from acting on a discarded entity.
        if (
            boundPlayer == null
                || !boundPlayer.method_5805()
                || this.field_6012 >= MAX_LIFE_TICKS
                || this.method_5858(boundPlayer) > 4096.0D
        ) {
            this.scarierstrongermobs$vanish(world);
            return;
        }

        // The blood moon check shares the same vanish path, so the howler never outlives the blood
        // moon.
        if (!BloodMoonLogic.isBloodMoon(world)) {
            this.scarierstrongermobs$vanish(world);
            return;
        }

        // Re-asserts the bound player as target on every update, so other targeting can pull it
        // away for at most one update.
        if (this.method_5968() != boundPlayer) {
            this.method_5980(boundPlayer);
        }

        // The effects are ambient, show no particles and no icon, and last 35 to 50 ticks, so
        // reapplying them each update keeps them continuous. The extra effect applies only beyond
        // 9 blocks (81) for DISTANT_HOWL and beyond 8 blocks (64) for WIDE_FLANK.
        switch (this.approach) {
            case DISTANT_HOWL -> {
                this.method_6092(new class_1293(class_1294.field_5907, 50, 0, true, false, false));
                if (this.method_5858(boundPlayer) >= 81.0D) {
                    this.method_6092(new class_1293(class_1294.field_5905, 45, 0, true, false, false));
                }
            }
            case WIDE_FLANK -> {
                this.method_6092(new class_1293(class_1294.field_5904, 40, 1, true, false, false));
                if (this.method_5858(boundPlayer) >= 64.0D) {
                    this.method_6092(new class_1293(class_1294.field_5905, 35, 0, true, false, false));
                }
            }
            case FRONT_PRESSURE -> {
                this.method_6092(new class_1293(class_1294.field_5904, 40, 0, true, false, false));
                this.method_6092(new class_1293(class_1294.field_5910, 40, 0, true, false, false));
            }
            // Any approach not listed above gets just the base effect that FRONT_PRESSURE also
            // applies first.
            default -> this.method_6092(new class_1293(class_1294.field_5904, 40, 0, true, false, false));
        }

        // A light trail of two particles, 0.55 of the height up, every 16 ticks.
        if (this.field_6012 % 16 == 0) {
            world.method_65096(
                class_2398.field_22246,
                this.method_23317(),
                this.method_23323(0.55D),
                this.method_23321(),
                2,
                0.18D,
                0.16D,
                0.18D,
                0.01D
            );
        }

        // Closer approaches bark more often: every 165 ticks for DISTANT_HOWL down to every 125
        // for FRONT_PRESSURE. The bark plays only within 13 blocks (169) of the bound player, at a
        // pitch between 0.78 and 0.86.
        int barkInterval = switch (this.approach) {
            case DISTANT_HOWL -> 165;
            case WIDE_FLANK -> 150;
            case FRONT_PRESSURE -> 125;
            default -> 145;
        };

        if (this.field_6012 % barkInterval == 0 && this.method_5858(boundPlayer) <= 169.0D) {
            this.method_5783(ModSounds.GRAVE_HOWLER_BARK, 1.2F, 0.78F + this.method_59922().method_43057() * 0.08F);
        }

        // Every 140 ticks, if the bound player is within 14 blocks (196), the howler buffs itself.
        // It also afflicts every filtered player within 8 blocks of it (64), not just the bound
        // one. DISTANT_HOWL gives longer durations: 90 and 75 ticks instead of 70 and 50.
        if (this.field_6012 % 140 == 0 && this.method_5858(boundPlayer) <= 196.0D) {
            this.method_6092(new class_1293(class_1294.field_5907, 60, 0, true, false, false));
            world.method_18766(player -> !player.method_68878() && !player.method_7325() && this.method_5858(player) <= 64.0D)
                .forEach(player -> {
                    player.method_6092(new class_1293(class_1294.field_38092, this.approach == DwellerApproach.DISTANT_HOWL ? 90 : 70, 0));
                    player.method_6092(new class_1293(class_1294.field_5909, this.approach == DwellerApproach.DISTANT_HOWL ? 75 : 50, 0));
                    player.method_6092(new class_1293(class_1294.field_5911, 80, 0));
                });
        }

        // The next attempt is scheduled whether or not the ambush moved the howler, so a failed
        // search waits a full random gap before retrying.
        if (this.field_6012 >= this.nextAmbushAge) {
            this.trySoulAmbush(world, boundPlayer);
            this.scheduleNextAmbush();
        }
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean attacked = super.method_6121(world, target);
        // Effects are added only when the parent reports a landed hit on a living entity; the
        // result is returned unchanged.
        if (attacked && target instanceof class_1309 livingTarget) {
            livingTarget.method_6092(new class_1293(class_1294.field_38092, 80, 0));
            livingTarget.method_6092(new class_1293(class_1294.field_5909, 90, 0));
            livingTarget.method_6092(new class_1293(class_1294.field_5911, 90, 0));
        }
        return attacked;
    }

    @Override
    public UUID scarierstrongermobs$getBoundPlayerUuid() {
        return this.boundPlayerUuid;
    }

    @Override
    public boolean scarierstrongermobs$isBoundTo(UUID playerUuid) {
        // An unbound howler matches no UUID, including null.
        return this.boundPlayerUuid != null && this.boundPlayerUuid.equals(playerUuid);
    }

    @Override
    public void scarierstrongermobs$bindToPlayer(class_1657 player) {
        this.boundPlayerUuid = player.method_5667();
    }

    @Override
    public DwellerApproach scarierstrongermobs$getApproach() {
        return this.approach;
    }

    @Override
    public void scarierstrongermobs$setApproach(DwellerApproach approach) {
        // Null becomes DISTANT_HOWL, so approach is never null when the update's switches read it.
        this.approach = approach == null ? DwellerApproach.DISTANT_HOWL : approach;
    }

    @Override
    public void scarierstrongermobs$vanish(class_3218 world) {
        world.method_65096(
            class_2398.field_23114,
            this.method_23317(),
            this.method_23323(0.5D),
            this.method_23321(),
            18,
            0.28D,
            0.28D,
            0.28D,
            0.02D
        );
        this.method_5783(ModSounds.GRAVE_HOWLER_BARK, 0.9F, 0.7F);
        this.method_31472();
    }

    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // The UUID is written only when bound; the approach is always written by its enum name.
        if (this.boundPlayerUuid != null) {
            view.method_71469(BOUND_PLAYER_KEY, this.boundPlayerUuid.toString());
        }

        view.method_71469(APPROACH_KEY, this.approach.name());
    }

    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // A missing key reads as an empty string and leaves boundPlayerUuid unchanged. A malformed
        // string makes UUID.fromString throw IllegalArgumentException.
        String uuidString = view.method_71428(BOUND_PLAYER_KEY, "");
        if (!uuidString.isEmpty()) {
            this.boundPlayerUuid = UUID.fromString(uuidString);
        }

        // DISTANT_HOWL is passed as fromName's fallback, matching the field's initial value.
        this.approach = DwellerApproach.fromName(view.method_71428(APPROACH_KEY, ""), DwellerApproach.DISTANT_HOWL);
    }

    protected class_3414 method_5994() {
        return ModSounds.GRAVE_HOWLER_BARK;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15007;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15146;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        // Replaces the footstep sound with one quiet sound at volume 0.12, whatever block is
        // underfoot.
        this.method_5783(class_3417.field_14772, 0.12F, 0.95F);
    }

    private class_1657 getBoundPlayer(class_3218 world) {
        // With a UUID, the method scans the world's players one by one and returns null when none
        // matches.
        if (this.boundPlayerUuid == null) {
            return this.method_5968() instanceof class_1657 player ? player : null;
        }

        for (class_1657 player : world.method_18456()) {
            if (player.method_5667().equals(this.boundPlayerUuid)) {
                return player;
            }
        }

        return null;
    }

    // Relocates near the bound player while it is at mid range and not being watched.
    private void trySoulAmbush(class_3218 world, class_1657 boundPlayer) {
        // Range gate: the ambush is considered only when the player is between 7 (49) and 25 (625)
        // blocks away.
        double distanceSquared = this.method_5858(boundPlayer);
        class_243 currentPos = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
        if (distanceSquared < 49.0D || distanceSquared > 625.0D) {
            return;
        }

        // The howler stays put when it has line of sight to the player and the player looks within
        // about 31° (cos 0.86) of a point 0.8 above its feet. If either condition fails, the jump
        // goes ahead.
        if (
            this.method_6057(boundPlayer)
                && isPlayerFacing(boundPlayer, currentPos.method_1031(0.0D, 0.8D, 0.0D), 0.86D)
        ) {
            return;
        }

        class_2338 ambushPos = this.findAmbushPos(world, boundPlayer);
        if (ambushPos == null) {
            return;
        }

        class_243 oldPos = currentPos;
        class_243 newPos = class_243.method_24955(ambushPos);
        // Keeps the current yaw and pitch. Stopping navigation afterwards drops any path planned
        // from the old spot.
        this.method_5808(newPos.field_1352, newPos.field_1351, newPos.field_1350, this.method_36454(), this.method_36455());
        this.method_5942().method_6340();

        // Eight particles mark the departure and twelve the arrival, both 0.8 above the feet.
        world.method_65096(
            class_2398.field_23114,
            oldPos.field_1352,
            oldPos.field_1351 + 0.8D,
            oldPos.field_1350,
            8,
            0.24D,
            0.22D,
            0.24D,
            0.01D
        );
        world.method_65096(
            class_2398.field_22246,
            newPos.field_1352,
            newPos.field_1351 + 0.8D,
            newPos.field_1350,
            12,
            0.22D,
            0.28D,
            0.22D,
            0.01D
        );

        // The post-jump effect lasts 60 ticks, with amplifier 1 for FRONT_PRESSURE and 0
        // otherwise.
        this.method_6092(new class_1293(class_1294.field_5904, 60, this.approach == DwellerApproach.FRONT_PRESSURE ? 1 : 0, true, false, false));
        class_243 playerPos = new class_243(boundPlayer.method_23317(), boundPlayer.method_23318(), boundPlayer.method_23321());
        // The jump is revealed when the new spot is within 11 blocks (121) and the player looks
        // within about 66° (cos 0.4) of a point 0.9 above it. The player then gets an effect and
        // hears a loud, low bark. Otherwise there is a 25% chance of a quieter bark.
        if (newPos.method_1025(playerPos) <= 121.0D && isPlayerFacing(boundPlayer, newPos.method_1031(0.0D, 0.9D, 0.0D), 0.4D)) {
            boundPlayer.method_6092(new class_1293(class_1294.field_38092, 90, 0));
            this.method_5783(ModSounds.GRAVE_HOWLER_BARK, 1.45F, 0.64F + this.method_59922().method_43057() * 0.06F);
        } else if (this.method_59922().method_43057() < 0.25F) {
            this.method_5783(ModSounds.GRAVE_HOWLER_BARK, 1.0F, 0.62F + this.method_59922().method_43057() * 0.06F);
        }
    }

    /**
     * Tries up to 14 random candidates and returns the first accepted one, or null. Angles follow
     * the x = -sin, z = cos look convention: FRONT_PRESSURE stays within 17° of straight ahead,
     * WIDE_FLANK lies 90° to either side ±18°, and other approaches lie behind at 180° ±55°. For
     * example, yaw 0 at distance 10 gives offsets x 0, z +10.
     */
    private class_2338 findAmbushPos(class_3218 world, class_1657 player) {
        class_2338 playerPos = player.method_24515();
        for (int attempt = 0; attempt < 14; attempt++) {
            float yaw = switch (this.approach) {
                case WIDE_FLANK -> player.method_36454()
                    + (this.method_59922().method_43056() ? 90.0F : -90.0F)
                    + this.method_59922().method_43057() * 36.0F
                    - 18.0F;
                case FRONT_PRESSURE -> player.method_36454() + this.method_59922().method_43057() * 34.0F - 17.0F;
                default -> player.method_36454() + 180.0F + this.method_59922().method_43057() * 110.0F - 55.0F;
            };
            // FRONT_PRESSURE places the howler closer, at 6 to 10 blocks instead of 8 to 13.
            int minDistance = this.approach == DwellerApproach.FRONT_PRESSURE ? 6 : 8;
            int maxDistance = this.approach == DwellerApproach.FRONT_PRESSURE ? 10 : 13;
            double radians = Math.toRadians(yaw);
            int distance = this.method_59922().method_39332(minDistance, maxDistance);
            int x = playerPos.method_10263() + class_3532.method_15357(-Math.sin(radians) * distance);
            int z = playerPos.method_10260() + class_3532.method_15357(Math.cos(radians) * distance);
            // The search starts at the player's height ±3, clamped to two blocks inside the
            // world's vertical limits.
            int startY = class_3532.method_15340(
                playerPos.method_10264() + this.method_59922().method_39332(-3, 3),
                world.method_31607() + 2,
                world.method_31600() - 2
            );

            class_2338 candidate = this.findGroundPos(world, x, startY, z, 6);
            // Discards spots whose center lies within about 5.5 blocks (30 squared) of the player.
            if (candidate != null && player.method_5707(class_243.method_24953(candidate)) >= 30.0D) {
                return candidate;
            }
        }

        return null;
    }

    /**
     * Searches one column outward from startY, trying below before above at each step: startY, -1,
     * +1, -2, +2 and so on up to ±range. That is at most 13 positions for range 6, since offset 0
     * is checked once.
     */
    private class_2338 findGroundPos(class_3218 world, int x, int startY, int z, int range) {
        for (int offset = 0; offset <= range; offset++) {
            class_2338 below = new class_2338(x, startY - offset, z);
            if (isValidAmbushSpace(world, below)) {
                return below;
            }
            if (offset > 0) {
                class_2338 above = new class_2338(x, startY + offset, z);
                if (isValidAmbushSpace(world, above)) {
                    return above;
                }
            }
        }

        return null;
    }

    private static boolean isValidAmbushSpace(class_3218 world, class_2338 pos) {
        // Keeps the feet above the floor margin and the head block below the ceiling margin, since
        // both pos and the block above it are read.
        if (pos.method_10264() <= world.method_31607() + 1 || pos.method_10264() >= world.method_31600() - 2) {
            return false;
        }

        class_2338 below = pos.method_10074();
        class_2680 belowState = world.method_8320(below);
        // Requires two air blocks free of fluid for the body, a floor block below that passes
        // method_26212, and a light level of 8 or less at the feet.
        return world.method_8320(pos).method_26215()
            && world.method_8320(pos.method_10084()).method_26215()
            && world.method_8316(pos).method_15769()
            && world.method_8316(pos.method_10084()).method_15769()
            && belowState.method_26212(world, below)
            && world.method_22339(pos) <= 8;
    }

    private void scheduleNextAmbush() {
        // method_39332 includes both bounds, so gaps run from 95 to 165 ticks.
        this.nextAmbushAge = this.field_6012 + this.method_59922().method_39332(MIN_AMBUSH_INTERVAL, MAX_AMBUSH_INTERVAL);
    }

    // Compares the player's look direction with the direction to the target; a target at the eye counts as seen.
    private static boolean isPlayerFacing(class_1657 player, class_243 targetPos, double threshold) {
        // With both vectors normalized, the dot product is the cosine of the angle between look
        // and target. A threshold of 0.86 allows about 31°, and 0.4 about 66°.
        class_243 look = player.method_5828(1.0F).method_1029();
        class_243 toTarget = targetPos.method_1020(player.method_33571());
        if (toTarget.method_1027() < 0.0001D) {
            return true;
        }
        return look.method_1026(toTarget.method_1029()) >= threshold;
    }
}
