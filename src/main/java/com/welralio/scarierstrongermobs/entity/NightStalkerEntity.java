/*
 * A hostile mob that hunts one bound player and survives only in dark, sheltered spots or during a
 * blood moon. Each server tick, method_5958 resolves the bound player and then checks lifetime,
 * distance and exposure, removing the mob if any check fails. Otherwise it forces the target to
 * that player and applies effects, particles and screams that depend on the approach. On a
 * randomized age schedule it teleports to an ambush spot near the player, found through
 * findAmbushPos, findGroundPos and isValidAmbushSpace. The bound UUID, the exposure counter and
 * the approach are written and read with the entity's saved data.
 */
package com.welralio.scarierstrongermobs.entity;

import com.welralio.scarierstrongermobs.entity.goal.NightStalkerLeapGoal;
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

public class NightStalkerEntity extends class_1588 implements PlayerBoundDweller, EncounterDrivenDweller {
    private static final String BOUND_PLAYER_KEY = "BoundPlayer";
    private static final String OUTSIDE_CAVE_TICKS_KEY = "OutsideCaveTicks";
    private static final String APPROACH_KEY = "Approach";
    /**
     * Compared against the age in field_6012, so at 20 ticks per second the mob lasts at most 150
     * seconds.
     */
    private static final int MAX_LIFE_TICKS = 3000;
    /**
     * The limit for consecutive exposed ticks, meaning no blood moon and not in a safe cave spot.
     */
    private static final int MAX_OUTSIDE_CAVE_TICKS = 8;
    private static final int MIN_AMBUSH_INTERVAL = 75;
    private static final int MAX_AMBUSH_INTERVAL = 145;

    private UUID boundPlayerUuid;
    private int outsideCaveTicks;
    /**
     * Starts at the minimum interval, so the first shadow shift can happen from age 75 onward;
     * after that, scheduleNextAmbush sets it.
     */
    private int nextAmbushAge = MIN_AMBUSH_INTERVAL;
    /**
     * The approach is kept non-null by the setter and by loading, because the switches in the tick
     * and in findAmbushPos read it directly.
     */
    private DwellerApproach approach = DwellerApproach.SHADOW_STALK;

    public NightStalkerEntity(class_1299<? extends NightStalkerEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 10;
    }

    public static class_5132.class_5133 createNightStalkerAttributes() {
        // Each method_26868 call overrides one base value of class_1588's default attribute set.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 38.0)
                .method_26868(class_5134.field_23719, 0.31)
                .method_26868(class_5134.field_23721, 7.0)
                .method_26868(class_5134.field_23717, 40.0)
                .method_26868(class_5134.field_23724, 4.0)
                .method_26868(class_5134.field_23718, 0.35);
    }

    public static boolean canSpawn(
            class_1299<NightStalkerEntity> type,
            class_5425 world,
            class_3730 spawnReason,
            class_2338 pos,
            class_5819 random) {
        // Only the base hostile spawn rule is applied here; binding, cave and light conditions are
        // enforced later, in the tick.
        return class_1588.method_20680(type, world, spawnReason, pos, random);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new NightStalkerLeapGoal(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.1, false));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        // Whatever these target goals select, method_5958 resets the target to the bound player on
        // every tick that it is hunting.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);

        // Searched on every tick; the result is null when no player in this world has the stored
        // UUID.
        class_1657 boundPlayer = this.getBoundPlayer(world);
        boolean bloodMoon = BloodMoonLogic.isBloodMoon(world);
        boolean inSafeCave = isCaveLurkerSafe(world, this.method_24515());

        // An unbound mob with no player target gets 100 ticks of grace and then vanishes; until
        // then it does nothing further.
        if (boundPlayer == null) {
            if (this.field_6012 > 100) {
                this.scarierstrongermobs$vanish(world);
            }
            return;
        }

        // 4096 is 64 squared, so the mob vanishes once the player is more than 64 blocks away, or
        // dies, or the mob's age reaches 3000.
        if (!boundPlayer.method_5805() || this.field_6012 >= MAX_LIFE_TICKS || this.method_5858(boundPlayer) > 4096.0) {
            this.scarierstrongermobs$vanish(world);
            return;
        }

        // Outside a cave and without a blood moon it stops hunting and fades away soon
        if (!bloodMoon && !inSafeCave) {
            this.outsideCaveTicks++;
            // Dropping the target and the path on every exposed tick keeps it from chasing into
            // the open. The counter rises before the check, so the ninth consecutive exposed tick
            // (counter 9 > 8) removes it even when no other condition holds.
            this.method_5980(null);
            this.method_5942().method_6340();
            if (world.method_8530() || world.method_8311(this.method_24515()) || world.method_22339(this.method_24515()) > 8
                    || this.outsideCaveTicks > MAX_OUTSIDE_CAVE_TICKS) {
                this.scarierstrongermobs$vanish(world);
            }
            return;
        }

        // Reset here so that only consecutive exposed ticks count toward the limit.
        this.outsideCaveTicks = 0;
        if (this.method_5968() != boundPlayer) {
            this.method_5980(boundPlayer);
        }

        // The speed effect lasts 40 ticks and is reapplied each tick while the condition holds.
        // Its amplifier is always 1 for PRESSURE_RUSH; for every other approach it is 1 only
        // during a blood moon.
        if (bloodMoon || world.method_22339(this.method_24515()) <= 7) {
            int speedLevel = switch (this.approach) {
                default -> bloodMoon ? 1 : 0;
                case PRESSURE_RUSH -> 1;
                case SIDE_FLANK -> bloodMoon ? 1 : 0;
            };
            this.method_6092(new class_1293(class_1294.field_5904, 40, speedLevel, true, false, false));
        }
        switch (this.approach) {
            case PRESSURE_RUSH -> {
                // 100 is 10 squared, so this applies within 10 blocks of the player.
                if (this.method_5858(boundPlayer) <= 100.0) {
                    this.method_6092(new class_1293(class_1294.field_5910, 30, 0, true, false, false));
                }
            }
            case SIDE_FLANK -> this.method_6092(new class_1293(class_1294.field_5913, 40, 0, true, false, false));
            case SHADOW_STALK -> {
                // 144 is 12 squared, so this applies only while the mob is at least 12 blocks
                // away.
                if (this.method_5858(boundPlayer) >= 144.0) {
                    this.method_6092(new class_1293(class_1294.field_5905, 45, 0, true, false, false));
                }
            }
        }
        // At or below 45% of max health both effects are added; for example, with a max of 40 they
        // apply from 18 health down.
        if (this.method_6032() <= this.method_6063() * 0.45F) {
            this.method_6092(new class_1293(class_1294.field_5910, 30, 0, true, false, false));
            this.method_6092(new class_1293(class_1294.field_5907, 30, 0, true, false, false));
        }

        // Emits particles every 8th tick of age.
        if (this.field_6012 % 8 == 0 && (bloodMoon || this.method_5968() != null)) {
            world.method_65096(
                    class_2398.field_11237,
                    this.method_23317(),
                    this.method_23323(0.72),
                    this.method_23321(),
                    3,
                    0.2,
                    0.35,
                    0.2,
                    0.0);
        }

        int screamInterval = switch (this.approach) {
            case PRESSURE_RUSH -> 95;
            case SIDE_FLANK -> 130;
            case SHADOW_STALK -> 180;
            default -> 140;
        };
        // 225 is 15 squared, so screams play only within 15 blocks. The pitch varies randomly
        // between 0.82 and 0.94.
        if (this.field_6012 % screamInterval == 0 && this.method_5858(boundPlayer) <= 225.0) {
            this.method_5783(
                    ModSounds.NIGHT_STALKER_SCREAM,
                    1.45F,
                    0.82F + this.method_59922().method_43057() * 0.12F);
        }

        // The mob is rescheduled whether or not the shift succeeds, so a failed search waits a
        // full new interval. For example, at age 200 with a roll of 100, the next try comes at age
        // 300.
        if ((bloodMoon || inSafeCave) && this.field_6012 >= this.nextAmbushAge) {
            this.tryShadowShift(world, boundPlayer, bloodMoon);
            this.scheduleNextAmbush();
        }
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        // The on-hit effects are added only when the base attack succeeded and the target is a
        // living entity.
        boolean attacked = super.method_6121(world, target);
        if (attacked && target instanceof class_1309 livingTarget) {
            livingTarget.method_6092(new class_1293(class_1294.field_38092, 90, 0));
            livingTarget.method_6092(new class_1293(class_1294.field_5909, 40, 0));
        }
        return attacked;
    }

    @Override
    public UUID scarierstrongermobs$getBoundPlayerUuid() {
        return this.boundPlayerUuid;
    }

    @Override
    public boolean scarierstrongermobs$isBoundTo(UUID playerUuid) {
        // A null UUID is bound to nobody, so a null argument never matches.
        return this.boundPlayerUuid != null && this.boundPlayerUuid.equals(playerUuid);
    }

    @Override
    public void scarierstrongermobs$bindToPlayer(class_1657 player) {
        // Replaces any earlier binding.
        this.boundPlayerUuid = player.method_5667();
    }

    @Override
    public DwellerApproach scarierstrongermobs$getApproach() {
        return this.approach;
    }

    @Override
    public void scarierstrongermobs$setApproach(DwellerApproach approach) {
        // Null falls back to SHADOW_STALK.
        this.approach = approach == null ? DwellerApproach.SHADOW_STALK : approach;
    }

    @Override
    public void scarierstrongermobs$vanish(class_3218 world) {
        world.method_65096(
                class_2398.field_11237,
                this.method_23317(),
                this.method_23323(0.72),
                this.method_23321(),
                14,
                0.3,
                0.45,
                0.3,
                0.01);
        this.method_5783(ModSounds.NIGHT_STALKER_SCREAM, 0.9F, 0.58F);
        // Removes the entity, which is why every caller in method_5958 returns right after
        // vanishing.
        this.method_31472();
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // The key is left out when the mob is unbound; loading reads the missing key as its empty
        // default and keeps the current value.
        if (this.boundPlayerUuid != null) {
            view.method_71469(BOUND_PLAYER_KEY, this.boundPlayerUuid.toString());
        }
        view.method_71465(OUTSIDE_CAVE_TICKS_KEY, this.outsideCaveTicks);
        view.method_71469(APPROACH_KEY, this.approach.name());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        String uuidString = view.method_71428(BOUND_PLAYER_KEY, "");
        if (!uuidString.isEmpty()) {
            // A non-empty value that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException.
            this.boundPlayerUuid = UUID.fromString(uuidString);
        }
        this.outsideCaveTicks = view.method_71424(OUTSIDE_CAVE_TICKS_KEY, 0);
        // fromName is given SHADOW_STALK as its fallback for the stored name.
        this.approach = DwellerApproach.fromName(view.method_71428(APPROACH_KEY, ""), DwellerApproach.SHADOW_STALK);
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.NIGHT_STALKER_SCREAM;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15196;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14892;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every step plays the same quiet sound, whatever block is stepped on.
        this.method_5783(class_3417.field_15046, 0.15F, 0.82F);
    }

    private class_1657 getBoundPlayer(class_3218 world) {
        if (this.boundPlayerUuid == null) {
            // With no binding, a player the mob is currently targeting is treated as its bound
            // player, though nothing is stored.
            return this.method_5968() instanceof class_1657 player ? player : null;
        }

        for (class_1657 player : world.method_18456()) {
            if (player.method_5667().equals(this.boundPlayerUuid)) {
                return player;
            }
        }

        return null;
    }

    private void tryShadowShift(class_3218 world, class_1657 boundPlayer, boolean bloodMoon) {
        // The mob shifts only when it is between 7 and 30 blocks from the player (49 = 7 squared,
        // 900 = 30 squared).
        double distanceSquared = this.method_5858(boundPlayer);
        class_243 currentPos = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
        if (distanceSquared < 49.0 || distanceSquared > 900.0) {
            return;
        }
        // Never shift while the player is looking straight at it
        if (this.method_6057(boundPlayer) && isPlayerFacing(boundPlayer, currentPos.method_1031(0.0, 1.1, 0.0), 0.82)) {
            return;
        }

        class_2338 ambushPos = findAmbushPos(world, boundPlayer, bloodMoon);
        if (ambushPos == null) {
            return;
        }

        class_243 oldPos = currentPos;
        class_243 newPos = class_243.method_24955(ambushPos);
        this.method_5808(newPos.field_1352, newPos.field_1351, newPos.field_1350, this.method_36454(), this.method_36455());
        // Stops the path planned from the old position so it is not followed after the teleport.
        this.method_5942().method_6340();

        world.method_65096(
                class_2398.field_11237,
                oldPos.field_1352,
                oldPos.field_1351 + 1.2,
                oldPos.field_1350,
                7,
                0.22,
                0.32,
                0.22,
                0.01);
        world.method_65096(
                class_2398.field_11237,
                newPos.field_1352,
                newPos.field_1351 + 1.2,
                newPos.field_1350,
                10,
                0.24,
                0.4,
                0.24,
                0.01);

        // This effect is added on every shift during a blood moon, and otherwise only for
        // SHADOW_STALK.
        if (bloodMoon || this.approach == DwellerApproach.SHADOW_STALK) {
            this.method_6092(new class_1293(class_1294.field_5905, 70, 0, true, false, false));
        }
        class_243 playerPos = new class_243(boundPlayer.method_23317(), boundPlayer.method_23318(), boundPlayer.method_23321());
        // The wider 0.45 cone (about 63 degrees) together with the 12-block limit decides the
        // scare branch. Otherwise there is a 35% chance of a quieter scream.
        if (newPos.method_1025(playerPos) <= 144.0
                && isPlayerFacing(boundPlayer, newPos.method_1031(0.0, 1.1, 0.0), 0.45)) {
            boundPlayer.method_6092(new class_1293(class_1294.field_38092, 70, 0));
            this.method_5783(
                    ModSounds.NIGHT_STALKER_SCREAM,
                    1.7F,
                    0.78F + this.method_59922().method_43057() * 0.08F);
        } else if (this.method_59922().method_43057() < 0.35F) {
            this.method_5783(
                    ModSounds.NIGHT_STALKER_SCREAM,
                    0.95F,
                    0.68F + this.method_59922().method_43057() * 0.08F);
        }
    }

    private class_2338 findAmbushPos(class_3218 world, class_1657 player, boolean bloodMoon) {
        class_2338 playerPos = player.method_24515();
        boolean caveOnly = !bloodMoon;
        // Makes up to 18 random tries. Each yaw is relative to the player's facing, with (-sin,
        // cos) as the direction: PRESSURE_RUSH picks a spot ahead within ±25 degrees, SIDE_FLANK
        // picks left or right within ±20 degrees, and the rest pick behind within ±65 degrees. For
        // example, yaw 0 plus 180 with distance 10 gives z minus 10.
        for (int attempt = 0; attempt < 18; attempt++) {
            float yaw = switch (this.approach) {
                case PRESSURE_RUSH -> player.method_36454() + this.method_59922().method_43057() * 50.0F - 25.0F;
                case SIDE_FLANK -> player.method_36454()
                        + (this.method_59922().method_43056() ? 90.0F : -90.0F)
                        + this.method_59922().method_43057() * 40.0F
                        - 20.0F;
                default -> player.method_36454() + 180.0F + this.method_59922().method_43057() * 130.0F - 65.0F;
            };
            int minDistance = this.approach == DwellerApproach.PRESSURE_RUSH ? 6 : 8;
            int maxDistance = this.approach == DwellerApproach.PRESSURE_RUSH ? 10 : 15;
            double radians = Math.toRadians(yaw);
            int distance = this.method_59922().method_39332(minDistance, maxDistance);
            int x = playerPos.method_10263() + class_3532.method_15357(-Math.sin(radians) * distance);
            int z = playerPos.method_10260() + class_3532.method_15357(Math.cos(radians) * distance);
            // Starts 4 below to 3 above the player's height, clamped to stay 2 blocks inside the
            // world's height limits.
            int startY = class_3532.method_15340(
                    playerPos.method_10264() + this.method_59922().method_39332(-4, 3),
                    world.method_31607() + 2,
                    world.method_31600() - 2);
            class_2338 candidate = findGroundPos(world, x, startY, z, 8, caveOnly);
            // 36 is 6 squared; this rejects candidates that floor rounding or the vertical search
            // have brought within 6 blocks of the player.
            if (candidate != null && player.method_5707(class_243.method_24953(candidate)) >= 36.0) {
                return candidate;
            }
        }
        return null;
    }

    private class_2338 findGroundPos(class_3218 world, int x, int startY, int z, int range, boolean caveOnly) {
        // Heights are tried outward from startY, with the lower one first at each step: startY,
        // then minus 1, plus 1, minus 2 and so on, giving 17 heights for a range of 8.
        for (int offset = 0; offset <= range; offset++) {
            class_2338 below = new class_2338(x, startY - offset, z);
            if (isValidAmbushSpace(world, below, caveOnly)) {
                return below;
            }
            if (offset > 0) {
                class_2338 above = new class_2338(x, startY + offset, z);
                if (isValidAmbushSpace(world, above, caveOnly)) {
                    return above;
                }
            }
        }
        return null;
    }

    private static boolean isValidAmbushSpace(class_3218 world, class_2338 pos, boolean caveOnly) {
        // Keeps the floor block below and the head block above inside the world's height limits.
        if (pos.method_10264() <= world.method_31607() + 1 || pos.method_10264() >= world.method_31600() - 2) {
            return false;
        }
        class_2338 below = pos.method_10074();
        class_2680 belowState = world.method_8320(below);
        // Needs air with no fluid at both the feet and head blocks, and a floor that passes
        // method_26212.
        if (!world.method_8320(pos).method_26215()
                || !world.method_8320(pos.method_10084()).method_26215()
                || !world.method_8316(pos).method_15769()
                || !world.method_8316(pos.method_10084()).method_15769()
                || !belowState.method_26212(world, below)) {
            return false;
        }
        // Outside a blood moon the spot needs no sky view and light of 7 or less. During one,
        // light of 8 or less is enough. Unlike isCaveLurkerSafe, depth alone never qualifies a
        // spot.
        return caveOnly ? !world.method_8311(pos) && world.method_22339(pos) <= 7 : world.method_22339(pos) <= 8;
    }

    private void scheduleNextAmbush() {
        // The interval is counted from the current age, not from the previous schedule.
        this.nextAmbushAge = this.field_6012 + this.method_59922().method_39332(MIN_AMBUSH_INTERVAL, MAX_AMBUSH_INTERVAL);
    }

    private static boolean isPlayerFacing(class_1657 player, class_243 targetPos, double threshold) {
        class_243 look = player.method_5828(1.0F).method_1029();
        class_243 toTarget = targetPos.method_1020(player.method_33571());
        // A target within 0.01 blocks of the eyes (1e-4 squared) counts as faced, so a near-zero
        // vector is never normalized.
        if (toTarget.method_1027() < 1.0E-4) {
            return true;
        }
        // Both vectors are unit length, so the dot product is the cosine of the angle between the
        // look and the target.
        return look.method_1026(toTarget.method_1029()) >= threshold;
    }

    /**
     * A spot counts when the sky is not visible and either the light is 7 or less or it lies at
     * least 4 blocks below sea level. For example, with a sea level of 63, y 59 or lower qualifies
     * in any light.
     */
    public static boolean isCaveLurkerSafe(class_3218 world, class_2338 pos) {
        return !world.method_8311(pos)
                && (world.method_22339(pos) <= 7 || pos.method_10264() <= world.method_8615() - 4);
    }
}
