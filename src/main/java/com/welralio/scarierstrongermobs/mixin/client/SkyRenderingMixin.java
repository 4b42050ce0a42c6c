/*
 * Changes class_9975's sky output while BloodMoonVisuals is active, through four injections. After
 * method_74926, two colour fields of the class_12076 state have their RGB pulled toward fixed red
 * targets by mixRgb, keeping their top byte. Around method_62304, a matrix push and scale at HEAD
 * is matched by a pop at TAIL. At the head of method_74757, moon texture identifiers in the
 * minecraft namespace are remapped to the same path under MOD_ID.
 */
package com.welralio.scarierstrongermobs.mixin.client;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;

import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_12076;
import net.minecraft.class_12131;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_9975;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9975.class)
public abstract class SkyRenderingMixin {
    /**
     * Tints the sky color and the sunrise color toward crimson during blood moon.
     */
    @Inject(method = "method_74926", at = @At("TAIL"))
    private void scarierstrongermobs$tintBloodMoonSky(
            class_638 world,
            float tickProgress,
            class_4184 camera,
            class_12076 state,
            CallbackInfo ci
    ) {
        if (!BloodMoonVisuals.isActive()) {
            return;
        }

        // Keep alpha values intact while replacing RGB so the atmosphere stays layered.
        state.field_63097 = (state.field_63097 & 0xFF000000) | mixRgb(state.field_63097, 0xA10F16, 0.58F);
        // A value of zero is left as zero; otherwise the RGB moves 78% toward the target and the
        // top byte is kept. Masking before mixRgb does not change the result, since mixRgb reads
        // only the low 24 bits.
        if (state.field_63095 != 0) {
            state.field_63095 = (state.field_63095 & 0xFF000000) | mixRgb(state.field_63095 & 0x00FFFFFF, 0xE11C26, 0.78F);
        }
    }

    /**
     * Enlarges the moon before it is drawn.
     */
    @Inject(method = "method_62304", at = @At("HEAD"))
    private void scarierstrongermobs$scaleBloodMoon(
            class_12131 moonPhase,
            float alpha,
            class_4587 matrices,
            CallbackInfo ci
    ) {
        // The push and the pop at TAIL each test isActive separately, so the stack stays balanced
        // only if both calls give the same answer within one moon draw.
        if (BloodMoonVisuals.isActive()) {
            matrices.method_22903();
            matrices.method_22905(1.35F, 1.35F, 1.35F);
        }
    }

    /**
     * Restores matrix changes after moon draw so downstream sky passes remain unaffected.
     */
    @Inject(method = "method_62304", at = @At("TAIL"))
    private void scarierstrongermobs$restoreMoonScale(
            class_12131 moonPhase,
            float alpha,
            class_4587 matrices,
            CallbackInfo ci
    ) {
        if (BloodMoonVisuals.isActive()) {
            matrices.method_22909();
        }
    }

    /**
     * Redirects vanilla moon textures to red variants when blood moon is active.
     */
    @Inject(method = "method_74757", at = @At("HEAD"), cancellable = true)
    private void scarierstrongermobs$useBloodMoonTexture(
            class_1060 textureManager,
            class_2960 id,
            CallbackInfoReturnable<class_1044> cir
    ) {
        // Identifiers outside the minecraft namespace, and every call while inactive, fall through
        // to the original method.
        if (!BloodMoonVisuals.isActive() || !"minecraft".equals(id.method_12836())) {
            return;
        }

        // Only the namespace is swapped: a path under textures/environment/celestial/moon/ is
        // looked up unchanged under MOD_ID, so every such vanilla moon path needs a file at the
        // same path in the mod's namespace.
        if (id.method_12832().startsWith("textures/environment/celestial/moon/")) {
            class_2960 bloodMoonTexture = class_2960.method_60655(ScarierStrongerMobs.MOD_ID, id.method_12832());
            cir.setReturnValue(textureManager.method_4619(bloodMoonTexture));
        }
    }

    /**
     * Blends each 8-bit channel linearly toward the target, with progress clamped to 0..1, and
     * rounds. For example, base 0x000000 and target 0xA10F16 at 0.58 give R 161×0.58=93.38→93, G
     * 15×0.58=8.7→9 and B 22×0.58=12.76→13, which is 0x5D090D. The top byte of the result is
     * always zero, so callers OR in the alpha themselves.
     */
    private static int mixRgb(int base, int target, float progress) {
        float clamped = Math.max(0.0F, Math.min(1.0F, progress));
        int baseR = (base >> 16) & 0xFF;
        int baseG = (base >> 8) & 0xFF;
        int baseB = base & 0xFF;
        int targetR = (target >> 16) & 0xFF;
        int targetG = (target >> 8) & 0xFF;
        int targetB = target & 0xFF;

        int mixedR = Math.round(baseR + ((targetR - baseR) * clamped));
        int mixedG = Math.round(baseG + ((targetG - baseG) * clamped));
        int mixedB = Math.round(baseB + ((targetB - baseB) * clamped));
        return (mixedR << 16) | (mixedG << 8) | mixedB;
    }
}
