/*
 * Draws client frames of example worlds and compares a blood-moon night with a plain one. It
 * checks the scale, textures and parts of the two new mobs and four vanilla types, and the sky's
 * colours and moon. It also follows how the client's night count tracks a world through a
 * dimension change. scene builds the shared setup, draw picks the first drawn entity of a type,
 * and assertScale checks all three axes, with X and Z expected to match.
 */
package com.welralio.scarierstrongermobs.client;

import static com.welralio.scarierstrongermobs.TestWorlds.dweller;
import static com.welralio.scarierstrongermobs.TestWorlds.player;
import static com.welralio.scarierstrongermobs.TestWorlds.run;
import static com.welralio.scarierstrongermobs.TestWorlds.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.world.DwellerApproach;

import java.util.List;

import net.minecraft.ClientFrame;
import net.minecraft.class_10086;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3968;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_968;

import org.junit.jupiter.api.Test;

class BloodMoonFrameTest {
	/**
	 * The tests treat 37500 as a blood-moon night and 13500 as a plain one; a freshly made world
	 * takes its night count from its clock.
	 */
	private static final long BLOOD_MOON = 37500L;
	private static final long PLAIN_NIGHT = 13500L;

	@Test
	void drawsTheNewMobsLargerInABloodMoon() {
		ClientFrame moon = ClientFrame.draw(scene(BLOOD_MOON));
		ClientFrame plain = ClientFrame.draw(scene(PLAIN_NIGHT));
		assertScale(plain, ModEntities.GRAVE_HOWLER, 1.06F, 1.12F);
		// The blood-moon scale multiplies the plain one, so the howler's 1.06 by 1.12 becomes
		// about 1.2084 by 1.2992.
		assertScale(moon, ModEntities.GRAVE_HOWLER, 1.06F * 1.14F, 1.12F * 1.16F);
		assertScale(plain, ModEntities.NIGHT_STALKER, 1.0F, 1.0F);
		// The stalker is only reshaped in a blood moon, evenly to 1.08 on all three axes.
		assertScale(moon, ModEntities.NIGHT_STALKER, 1.08F, 1.08F);
		ClientFrame.EntityDraw howler = draw(moon, ModEntities.GRAVE_HOWLER);
		assertEquals("scarierstrongermobs:textures/entity/grave_howler.png", howler.texture().toString());
		assertEquals(0.82F, howler.shadow());
		assertTrue(howler.parts().containsKey("main/body/head.pitch"));
		assertEquals("scarierstrongermobs:textures/entity/night_stalker.png", draw(plain, ModEntities.NIGHT_STALKER).texture().toString());
	}

	@Test
	void bloodMoonSkyIsCrimsonWithALargerRedMoon() {
		ClientFrame.SkyDraw moon = ClientFrame.draw(scene(BLOOD_MOON)).sky();
		ClientFrame.SkyDraw plain = ClientFrame.draw(scene(PLAIN_NIGHT)).sky();
		// Reads the red and blue bytes of the packed colour: the blood-moon sky needs more red and
		// less blue than the plain sky.
		assertTrue((moon.skyColor() >> 16 & 0xFF) > (plain.skyColor() >> 16 & 0xFF) && (moon.skyColor() & 0xFF) < (plain.skyColor() & 0xFF));
		assertTrue(plain.sunsetColor() != 0 && moon.sunsetColor() != plain.sunsetColor());
		// The top byte must not change, so only the colour channels are tinted.
		assertEquals(plain.skyColor() >>> 24, moon.skyColor() >>> 24);
		assertEquals(plain.sunsetColor() >>> 24, moon.sunsetColor() >>> 24);
		assertEquals(1.35F, moon.moonScale());
		assertEquals(1.0F, plain.moonScale());
		assertEquals(0, moon.depthAfter());
		assertEquals(plain.moonPhase().texture(), plain.moonTexture());
		// The blood-moon moon texture reuses the phase texture's path under the mod's namespace,
		// while the plain moon keeps the phase texture itself.
		assertEquals(class_2960.method_60655("scarierstrongermobs", moon.moonPhase().texture().method_12832()), moon.moonTexture());
		// BLOOD_MOON + 4500 is 42000, which the message calls midnight; the sunset colour must be
		// exactly 0 there.
		assertEquals(0, ClientFrame.draw(world(BLOOD_MOON + 4500L)).sky().sunsetColor(), "no sunset at midnight");
	}

	@Test
	void vanillaMobsAreReshapedInABloodMoon() {
		ClientFrame moon = ClientFrame.draw(scene(BLOOD_MOON));
		ClientFrame plain = ClientFrame.draw(scene(PLAIN_NIGHT));
		assertScale(moon, class_1299.field_6051, 1.08F, 1.16F);
		assertScale(moon, class_1299.field_6046, 1.08F, 1.16F);
		assertScale(moon, class_1299.field_6137, 1.06F, 1.14F);
		assertScale(moon, class_1299.field_6079, 1.12F, 1.10F);
		// Each vanilla type must use a blood-moon texture named from its id with the minecraft:
		// prefix cut off, and gain a part whose key ends in scaleY. On a plain night it keeps the
		// vanilla namespace, gets no such part and is drawn at scale 1.
		for (class_1299<?> type : List.of(class_1299.field_6051, class_1299.field_6046, class_1299.field_6137, class_1299.field_6079)) {
			String name = type.toString().substring("minecraft:".length());
			assertEquals("scarierstrongermobs:textures/entity/bloodmoon/" + name + ".png", draw(moon, type).texture().toString());
			assertTrue(draw(moon, type).parts().keySet().stream().anyMatch(part -> part.endsWith("scaleY")), name);
			assertEquals("minecraft", draw(plain, type).texture().method_12836());
			assertFalse(draw(plain, type).parts().keySet().stream().anyMatch(part -> part.endsWith("scaleY")), name);
			assertScale(plain, type, 1.0F, 1.0F);
		}

		// Other zombie kinds share the base renderer and model, but keep their skin and shape.
		class_5617.class_5618 context = new class_5617.class_5618();
		// An anonymous renderer built on the same base classes stands for a second zombie kind.
		// Drawing the blood-moon zombie through it must give the vanilla namespace and no
		// head.scaleY part, so the reshaping stays with the zombie's own renderer.
		class_968<class_1642, class_10086, class_3968<class_10086>> otherKind =
			new class_968<>(context, new class_3968<class_10086>(context.method_32167(class_5602.ZOMBIE)) { }) {
				@Override
				public class_10086 method_55269() {
					return new class_10086();
				}
			};
		ClientFrame.EntityDraw other = otherKind.draw((class_1642) draw(moon, class_1299.field_6051).entity(), 0.0F);
		assertEquals("minecraft", other.texture().method_12836());
		assertFalse(other.parts().containsKey("head.scaleY"));
	}

	@Test
	void clientNightCountFollowsWorldChanges() {
		// A world made straight at 37500 already counts as a blood moon, with no earlier frames
		// drawn.
		assertEquals(1.35F, ClientFrame.draw(world(BLOOD_MOON)).sky().moonScale());
		class_3218 world = world(PLAIN_NIGHT);
		assertEquals(1.0F, ClientFrame.draw(world).sky().moonScale(), "a new world counts its nights from its clock");
		// The frame drawn at 30000 lets the client see this world by day; the dusk on the way to
		// 37500 then starts night 2, and the moon is large again.
		run(world, 30000L);
		ClientFrame.draw(world);
		run(world, BLOOD_MOON);
		assertEquals(1.35F, ClientFrame.draw(world).sky().moonScale(), "the dusk seen on this world starts night 2");

		// A Nether world at the same time shows no blood moon, and drawing it resets the client
		// count. The Overworld's next frame recounts from its clock and still gets 1.35.
		class_3218 nether = new class_3218(class_1937.field_25180);
		nether.method_29959(BLOOD_MOON);
		assertEquals(1.0F, ClientFrame.draw(nether).sky().moonScale());
		assertEquals(1.35F, ClientFrame.draw(world).sky().moonScale(), "back from the Nether, the count starts again from the clock");
	}

	/**
	 * Places a player in the open, a howler 10 blocks along +X and a stalker 10 blocks along -X.
	 * It then adds one unpositioned mob of each of the four vanilla types.
	 */
	private static class_3218 scene(long timeOfDay) {
		class_3218 world = world(timeOfDay);
		class_1657 player = player(world, false);
		dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, 10.0, 0.0);
		dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SHADOW_STALK, -10.0, 0.0);
		for (class_1299<?> type : List.of(class_1299.field_6051, class_1299.field_6046, class_1299.field_6137, class_1299.field_6079)) {
			world.method_8649(type.method_5883(world, class_3730.field_16459));
		}
		return world;
	}

	private static ClientFrame.EntityDraw draw(ClientFrame frame, class_1299<?> type) {
		// Only the first drawn entity of the type is used; orElseThrow fails the test if none was
		// drawn.
		return frame.entities().stream().filter(draw -> draw.entity().method_5864() == type).findFirst().orElseThrow();
	}

	private static void assertScale(ClientFrame frame, class_1299<?> type, float horizontal, float vertical) {
		ClientFrame.EntityDraw draw = draw(frame, type);
		// The 1e-4 tolerance absorbs float error in products such as 1.06 * 1.14.
		assertEquals(horizontal, draw.scaleX(), 1.0E-4F, type.toString());
		assertEquals(vertical, draw.scaleY(), 1.0E-4F, type.toString());
		assertEquals(horizontal, draw.scaleZ(), 1.0E-4F, type.toString());
	}
}
