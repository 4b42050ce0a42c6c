/*
 * Edits class_562's model parts at the end of method_62075 whenever BloodMoonVisuals reports an
 * active blood moon. field_3360 gets three absolute values and three relative offsets. The other
 * four parts are moved in mirrored pairs. Because the injection is at TAIL, these edits are
 * applied on top of whatever the target method has just set for the given state.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10010;
import net.minecraft.class_562;
import net.minecraft.class_583;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_562.class)
public abstract class CreeperEntityModelMixin extends class_583<class_10010> {
    @Shadow @Final private class_630 field_3360;
    @Shadow @Final private class_630 field_27407;
    @Shadow @Final private class_630 field_27408;
    @Shadow @Final private class_630 field_27409;
    @Shadow @Final private class_630 field_27410;

    /**
     * Present only so this abstract class compiles as a subclass of class_583.
     */
    protected CreeperEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Reshapes the creeper model while the blood moon is active.
     */
    @Inject(method = "method_62075", at = @At("TAIL"))
    private void scarierstrongermobs$reshapeCreeper(class_10010 state, CallbackInfo ci) {
        // When inactive, nothing is touched and the parts keep exactly what method_62075 set.
        if (!BloodMoonVisuals.isActive()) {
            return;
        }

        // The first three fields are assigned outright, so repeated calls give the same values;
        // the next three use += and -=, so they shift whatever value the target method left.
        this.field_3360.field_37938 = 1.14F;
        this.field_3360.field_37939 = 1.1F;
        this.field_3360.field_37940 = 1.14F;
        this.field_3360.field_3656 -= 0.5F;
        this.field_3360.field_3655 -= 0.35F;
        this.field_3360.field_3654 += 0.08F;

        // field_27409 and field_27410 move by -0.45 in field_3655, while field_27407 and
        // field_27408 move by +0.45, so the two pairs end up 0.9 further apart on that field.
        this.field_27409.field_3655 -= 0.45F;
        this.field_27410.field_3655 -= 0.45F;
        this.field_27407.field_3655 += 0.45F;
        this.field_27408.field_3655 += 0.45F;

        // field_3674 offsets alternate in sign across the four parts, so each pair tilts in mirror
        // fashion by 0.05.
        this.field_27409.field_3674 += 0.05F;
        this.field_27410.field_3674 -= 0.05F;
        this.field_27407.field_3674 -= 0.05F;
        this.field_27408.field_3674 += 0.05F;
    }
}
