/*
 * Hooks class_887 twice, and both hooks depend on BloodMoonVisuals.isActive(). At the head of
 * method_3899, a mod texture identifier is returned in place of the original result. At the tail
 * of method_3900, an extra non-uniform scale is multiplied onto the matrix stack the method
 * received.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10010;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_887.class)
public abstract class CreeperEntityRendererMixin {
    /**
     * Built once from MOD_ID and a fixed path when the class is initialized, and shared by every
     * call.
     */
    private static final class_2960 BLOOD_MOON_CREEPER_TEXTURE = class_2960.method_60655(
            ScarierStrongerMobs.MOD_ID,
            "textures/entity/bloodmoon/creeper.png"
    );

    /**
     * Swaps vanilla creeper skin to a blood-moon variant.
     */
    @Inject(method = "method_3899", at = @At("HEAD"), cancellable = true)
    private void scarierstrongermobs$swapCreeperTexture(class_10010 state, CallbackInfoReturnable<class_2960> cir) {
        // On the cancellable callback, setReturnValue returns this identifier immediately and the
        // original method body does not run; when inactive, the original runs unchanged.
        if (BloodMoonVisuals.isActive()) {
            cir.setReturnValue(BLOOD_MOON_CREEPER_TEXTURE);
        }
    }

    /**
     * Stretches creeper geometry so it reads as taller.
     * Keeps the existing animation intact while changing silhouette.
     */
    @Inject(method = "method_3900", at = @At("TAIL"))
    private void scarierstrongermobs$scaleCreeper(class_10010 state, class_4587 matrices, CallbackInfo ci) {
        if (BloodMoonVisuals.isActive()) {
            // Because it runs at TAIL, the scale multiplies into whatever method_3900 already
            // applied: height grows by 16% and both horizontal axes by 8%.
            matrices.method_22905(1.08F, 1.16F, 1.08F);
        }
    }
}
