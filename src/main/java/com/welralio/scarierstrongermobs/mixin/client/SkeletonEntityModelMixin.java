/*
 * At the end of class_606's method_19690, during an active blood moon, rewrites parts inherited
 * from class_572. field_3398 and field_3391 are scaled and tilted, and the limb pair field_3401
 * and field_27433 is thinned, lengthened and angled in mirror image. The writes land after the
 * target method has posed the model for the given state.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10066;
import net.minecraft.class_572;
import net.minecraft.class_606;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_606.class)
public abstract class SkeletonEntityModelMixin extends class_572<class_10066> {
    /**
     * Needed only so the class compiles as a subclass of class_572, whose part fields the method
     * below uses directly.
     */
    protected SkeletonEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Reshapes the skeleton model while the blood moon is active.
     */
    @Inject(method = "method_19690", at = @At("TAIL"))
    private void scarierstrongermobs$reshapeSkeleton(class_10066 state, CallbackInfo ci) {
        if (!BloodMoonVisuals.isActive()) {
            return;
        }

        // Assignments to field_37938, field_37939 and field_37940 are absolute, while += and -=
        // lines offset the value the target method just produced.
        this.field_3398.field_37938 = 1.08F;
        this.field_3398.field_37939 = 1.12F;
        this.field_3398.field_37940 = 1.08F;
        this.field_3398.field_3654 += 0.08F;

        this.field_3391.field_3654 += 0.12F;
        this.field_3391.field_37938 = 0.96F;
        this.field_3391.field_3655 -= 0.55F;

        // Both limbs share the same absolute values, 0.92 and 1.15; only the field_3674 offsets
        // differ in sign, +0.14 and -0.14, which makes the pair symmetric.
        this.field_3401.field_37938 = 0.92F;
        this.field_27433.field_37938 = 0.92F;
        this.field_3401.field_37939 = 1.15F;
        this.field_27433.field_37939 = 1.15F;
        this.field_3401.field_3674 += 0.14F;
        this.field_27433.field_3674 -= 0.14F;
    }
}
