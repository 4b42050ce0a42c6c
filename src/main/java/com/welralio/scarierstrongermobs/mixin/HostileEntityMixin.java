/*
 * Appends to the end of class_1588's method_6007 so that, on a class_3218 world where
 * BloodMoonLogic.isBloodMoon is true, each call re-adds three class_1293 effects built with the
 * same arguments 60, 0, true, false, false. Because the effects are re-added on every call during
 * the blood moon, they keep being renewed and stop being renewed once it ends.
 */
package com.welralio.scarierstrongermobs.mixin;

import com.welralio.scarierstrongermobs.world.BloodMoonLogic;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds blood-moon potion effects to regular hostile mobs.
 */
@Mixin(class_1588.class)
public abstract class HostileEntityMixin {
    /**
     * Buffs hostile mobs while the blood moon is active so they feel more threatening.
     */
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void scarierstrongermobs$buffBloodMoonHostiles(CallbackInfo ci) {
        class_1588 self = (class_1588) (Object) this;
        // The pattern match both narrows and binds the world, so any world that is not a
        // class_3218 skips the buff and is never passed to isBloodMoon.
        if (!(self.method_73183() instanceof class_3218 world) || !BloodMoonLogic.isBloodMoon(world)) {
            return;
        }

        self.method_6092(new class_1293(class_1294.field_5910, 60, 0, true, false, false));
        self.method_6092(new class_1293(class_1294.field_5904, 60, 0, true, false, false));
        self.method_6092(new class_1293(class_1294.field_5907, 60, 0, true, false, false));
    }
}
