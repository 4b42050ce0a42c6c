package com.welralio.scarierstrongermobs.mixin;

import com.welralio.scarierstrongermobs.world.BloodMoonLogic;

import net.minecraft.class_1642;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Updates zombie door-breaking behavior when blood moon starts or ends.
 */
@Mixin(class_1642.class)
public abstract class ZombieEntityMixin {
    /**
     * Toggles zombie door-breaking ability depending on the current blood moon state.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void scarierstrongermobs$toggleDoorBreaking(CallbackInfo ci) {
        // Door breaking is only changed on the server.
        class_1642 self = (class_1642) (Object) this;
        if (!(self.method_73183() instanceof class_3218 world)) {
            return;
        }

        boolean bloodMoon = BloodMoonLogic.isBloodMoon(world);
        // Setting only on change avoids calling the setter every tick when the state already
        // matches.
        if (self.method_7211() != bloodMoon) {
            self.method_7201(bloodMoon);
        }
    }
}
