/*
 * Draws the Night Stalker from its registered model layer with one fixed texture. The parent's
 * scaling is kept except during a blood moon reported by BloodMoonVisuals, when the model grows by
 * 8% on every axis. The render state is a bare class_10042 that nothing here fills in.
 */
package com.welralio.scarierstrongermobs.client.render;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;
import com.welralio.scarierstrongermobs.client.model.ModModelLayers;
import com.welralio.scarierstrongermobs.client.model.NightStalkerModel;
import com.welralio.scarierstrongermobs.entity.NightStalkerEntity;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class NightStalkerRenderer extends class_927<NightStalkerEntity, class_10042, NightStalkerModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655(ScarierStrongerMobs.MOD_ID, "textures/entity/night_stalker.png");

    public NightStalkerRenderer(class_5617.class_5618 context) {
        super(context, new NightStalkerModel(context.method_32167(ModModelLayers.NIGHT_STALKER)), 0.82F);
    }

    public class_10042 method_55269() {
        return new class_10042();
    }

    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    protected void method_4042(class_10042 state, class_4587 matrices) {
        super.method_4042(state, matrices);
        if (BloodMoonVisuals.isActive()) {
            matrices.method_22905(1.08F, 1.08F, 1.08F);
        }
    }

    /**
     * The cast requires a class_10042 state and throws ClassCastException for any other type; the
     * parent's typed method then computes the result.
     */
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042)state);
    }
}
