/*
 * The hook is placed on class_968's method_4163, so it runs for that class and every subclass.
 * Only renderers that are class_3886 instances get the mod zombie texture during a blood moon.
 * Other subclasses fall through to their own original result.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10086;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_968;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_968.class)
public abstract class ZombieBaseEntityRendererMixin {
    private static final class_2960 BLOOD_MOON_ZOMBIE_TEXTURE = class_2960.method_60655(
            ScarierStrongerMobs.MOD_ID,
            "textures/entity/bloodmoon/zombie.png"
    );

    /**
     * Swaps vanilla zombie skin to a custom zombie variant.
     * Only applies to class_3886 renderers so other subclasses keep their skins.
     */
    @Inject(method = "method_4163", at = @At("HEAD"), cancellable = true)
    private void scarierstrongermobs$swapZombieTexture(class_10086 state, CallbackInfoReturnable<class_2960> cir) {
        // Both conditions must hold: the Object cast lets instanceof test the real renderer
        // subtype, and failing either one lets the original method run.
        if (BloodMoonVisuals.isActive() && ((Object) this) instanceof class_3886) {
            cir.setReturnValue(BLOOD_MOON_ZOMBIE_TEXTURE);
        }
    }
}
