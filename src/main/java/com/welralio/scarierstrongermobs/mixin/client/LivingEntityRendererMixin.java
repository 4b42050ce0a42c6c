/*
 * At the tail of class_922's method_4042, during an active blood moon, multiplies one of three
 * fixed non-uniform scales onto the matrix stack, chosen by the renderer's runtime type. Renderers
 * matching none of the three listed types are left alone.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10042;
import net.minecraft.class_4587;
import net.minecraft.class_922;
import net.minecraft.class_949;
import net.minecraft.class_968;
import net.minecraft.class_9989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    /**
     * Adds subtle per-mob body transforms so hostile mobs feel deliberately reshaped during blood moon.
     */
    @Inject(method = "method_4042", at = @At("TAIL"))
    private void scarierstrongermobs$scaleBloodMoonHostiles(class_10042 state, class_4587 matrices, CallbackInfo ci) {
        if (!BloodMoonVisuals.isActive()) {
            return;
        }

        // Casting through Object lets instanceof test the real renderer object this code runs in,
        // not the mixin type; the chain stops at the first match, so a renderer matching several
        // types gets only the first scale.
        Object self = this;
        if (self instanceof class_968) {
            // class_968 and class_9989 get more height than width (1.16 against 1.08, and 1.14
            // against 1.06), while class_949 is made wider (1.12) than tall (1.10).
            matrices.method_22905(1.08F, 1.16F, 1.08F);
        } else if (self instanceof class_9989) {
            matrices.method_22905(1.06F, 1.14F, 1.06F);
        } else if (self instanceof class_949) {
            matrices.method_22905(1.12F, 1.10F, 1.12F);
        }
    }
}
