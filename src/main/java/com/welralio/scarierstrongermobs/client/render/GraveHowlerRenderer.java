/*
 * Draws the Grave Howler from its registered model layer with one fixed texture. The model is
 * enlarged beyond the parent's scaling, and more so while BloodMoonVisuals reports an active blood
 * moon. The render state is a bare class_10042 made by method_55269, and none of the code here
 * writes fields into it.
 */
package com.welralio.scarierstrongermobs.client.render;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.client.BloodMoonVisuals;
import com.welralio.scarierstrongermobs.client.model.GraveHowlerModel;
import com.welralio.scarierstrongermobs.client.model.ModModelLayers;
import com.welralio.scarierstrongermobs.entity.GraveHowlerEntity;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class GraveHowlerRenderer extends class_927<GraveHowlerEntity, class_10042, GraveHowlerModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655(ScarierStrongerMobs.MOD_ID, "textures/entity/grave_howler.png");

    public GraveHowlerRenderer(class_5617.class_5618 context) {
        super(context, new GraveHowlerModel(context.method_32167(ModModelLayers.GRAVE_HOWLER)), 0.82F);
    }

    public class_10042 method_55269() {
        return new class_10042();
    }

    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    protected void method_4042(class_10042 state, class_4587 matrices) {
        super.method_4042(state, matrices);
        // These scales multiply. During a blood moon the overall factor becomes about 1.21 × 1.30
        // × 1.21 (1.06×1.14, 1.12×1.16, 1.06×1.14).
        matrices.method_22905(1.06F, 1.12F, 1.06F);
        if (BloodMoonVisuals.isActive()) {
            matrices.method_22905(1.14F, 1.16F, 1.14F);
        }
    }

    /**
     * Casts the base state type down to class_10042 and forwards it to the parent's typed method;
     * a state of any other type would throw ClassCastException.
     */
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042)state);
    }
}
