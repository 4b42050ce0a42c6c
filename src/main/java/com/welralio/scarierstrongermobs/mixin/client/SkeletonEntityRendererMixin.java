/*
 * While BloodMoonVisuals is active, the head of class_946's method_62529 returns a fixed mod
 * texture identifier instead of running the original method. Otherwise the original result is
 * kept.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10066;
import net.minecraft.class_2960;
import net.minecraft.class_946;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_946.class)
public abstract class SkeletonEntityRendererMixin {
    /**
     * The identifier is created once from MOD_ID and a path, and the same instance is returned on
     * every substitution.
     */
    private static final class_2960 BLOOD_MOON_SKELETON_TEXTURE = class_2960.method_60655(
            ScarierStrongerMobs.MOD_ID,
            "textures/entity/bloodmoon/skeleton.png"
    );

    /**
     * Swaps vanilla skeleton skin to a custom variant during a blood moon.
     */
    @Inject(method = "method_62529", at = @At("HEAD"), cancellable = true)
    private void scarierstrongermobs$swapSkeletonTexture(class_10066 state, CallbackInfoReturnable<class_2960> cir) {
        // setReturnValue on this cancellable HEAD callback ends the method early, so nothing in
        // the original body runs during a blood moon.
        if (BloodMoonVisuals.isActive()) {
            cir.setReturnValue(BLOOD_MOON_SKELETON_TEXTURE);
        }
    }
}
