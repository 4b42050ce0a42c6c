/*
 * During an active blood moon, the head of class_949's method_3885 returns a fixed mod spider
 * texture identifier and skips the original method. Otherwise the vanilla result stands.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_949.class)
public abstract class SpiderEntityRendererMixin {
    /**
     * Created once from MOD_ID and a fixed path, and shared by every call.
     */
    private static final class_2960 BLOOD_MOON_SPIDER_TEXTURE = class_2960.method_60655(
            ScarierStrongerMobs.MOD_ID,
            "textures/entity/bloodmoon/spider.png"
    );

    /**
     * Swaps vanilla spider skin to a custom variant during a blood moon.
     */
    @Inject(method = "method_3885", at = @At("HEAD"), cancellable = true)
    private void scarierstrongermobs$swapSpiderTexture(class_10042 state, CallbackInfoReturnable<class_2960> cir) {
        // setReturnValue on this cancellable HEAD callback returns immediately with the mod
        // texture, so the original lookup is not run.
        if (BloodMoonVisuals.isActive()) {
            cir.setReturnValue(BLOOD_MOON_SPIDER_TEXTURE);
        }
    }
}
