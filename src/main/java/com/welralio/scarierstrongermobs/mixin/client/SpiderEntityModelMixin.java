/*
 * At the end of class_611's method_62119, during an active blood moon, reshapes field_3583 and
 * offsets eight leg-like parts. The parts are handled in pairs, and each pair receives equal and
 * opposite changes so the left and right sides stay mirrored. Scales are assigned outright;
 * positions and angles are shifted relative to what the target method set.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10042;
import net.minecraft.class_583;
import net.minecraft.class_611;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_611.class)
public abstract class SpiderEntityModelMixin extends class_583<class_10042> {
    @Shadow @Final private class_630 field_3583;
    @Shadow @Final private class_630 field_27505;
    @Shadow @Final private class_630 field_27506;
    @Shadow @Final private class_630 field_27507;
    @Shadow @Final private class_630 field_27508;
    @Shadow @Final private class_630 field_27509;
    @Shadow @Final private class_630 field_27510;
    @Shadow @Final private class_630 field_27511;
    @Shadow @Final private class_630 field_27512;

    /**
     * Exists only so the class compiles as a subclass of class_583.
     */
    protected SpiderEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Broadens the spider model and splays its legs while the blood moon is active.
     */
    @Inject(method = "method_62119", at = @At("TAIL"))
    private void scarierstrongermobs$reshapeSpider(class_10042 state, CallbackInfo ci) {
        if (!BloodMoonVisuals.isActive()) {
            return;
        }

        // The three field_3783x values are fixed at 1.12, 1.08 and 1.12, so the body gets wider
        // than it gets tall; field_3655 is then shifted back by 0.6 from its posed value.
        this.field_3583.field_37938 = 1.12F;
        this.field_3583.field_37939 = 1.08F;
        this.field_3583.field_37940 = 1.12F;
        this.field_3583.field_3655 -= 0.6F;

        // The outer pairs (field_27511/field_27512 and field_27505/field_27506) tilt by 0.18 in
        // field_3674, and the inner pairs by 0.14; within each pair, the signs oppose.
        this.field_27511.field_3674 -= 0.18F;
        this.field_27512.field_3674 += 0.18F;
        this.field_27509.field_3674 -= 0.14F;
        this.field_27510.field_3674 += 0.14F;
        this.field_27507.field_3674 -= 0.14F;
        this.field_27508.field_3674 += 0.14F;
        this.field_27505.field_3674 -= 0.18F;
        this.field_27506.field_3674 += 0.18F;

        // Only the two outer pairs get a field_3675 shift of 0.08, again with opposite signs
        // within each pair. The front pair's signs are reversed relative to the back pair's.
        this.field_27511.field_3675 -= 0.08F;
        this.field_27512.field_3675 += 0.08F;
        this.field_27505.field_3675 += 0.08F;
        this.field_27506.field_3675 -= 0.08F;
    }
}
