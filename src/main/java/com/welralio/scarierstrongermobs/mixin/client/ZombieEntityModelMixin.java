/*
 * At the end of class_3968's method_17791, only for class_623 instances during an active blood
 * moon, reshapes parts inherited from class_572. The changes enlarge field_3398 and shift
 * field_3391. The field_3401/field_27433 pair is lengthened, raised, tilted and angled in mirror
 * image.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10086;
import net.minecraft.class_3968;
import net.minecraft.class_572;
import net.minecraft.class_623;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3968.class)
public abstract class ZombieEntityModelMixin extends class_572<class_10086> {
    protected ZombieEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Applies a broader, bent posture during blood moon.
     * Only class_623 models are reshaped.
     */
    @Inject(method = "method_17791", at = @At("TAIL"))
    private void scarierstrongermobs$reshapeZombie(class_10086 state, CallbackInfo ci) {
        // The hook lands on class_3968 and so runs for every such model; the instanceof check
        // through Object limits the changes to class_623 instances.
        if (!BloodMoonVisuals.isActive() || !(((Object) this) instanceof class_623)) {
            return;
        }

        // As in the other model hooks, assignments are absolute while += and -= adjust the pose
        // the target method just set; for example, field_3391's field_3655 ends 0.75 lower than
        // posed.
        this.field_3398.field_37938 = 1.06F;
        this.field_3398.field_37939 = 1.1F;
        this.field_3398.field_37940 = 1.06F;
        this.field_3398.field_3654 += 0.12F;

        this.field_3391.field_3654 += 0.16F;
        this.field_3391.field_3655 -= 0.75F;

        // Both limbs share 1.12 and the same +0.45 and -0.2 offsets; only the final field_3674
        // shift differs in sign, +0.08 and -0.08.
        this.field_3401.field_37939 = 1.12F;
        this.field_27433.field_37939 = 1.12F;
        this.field_3401.field_3656 += 0.45F;
        this.field_27433.field_3656 += 0.45F;

        this.field_3401.field_3654 -= 0.2F;
        this.field_27433.field_3654 -= 0.2F;

        this.field_3401.field_3674 += 0.08F;
        this.field_27433.field_3674 -= 0.08F;
    }
}
