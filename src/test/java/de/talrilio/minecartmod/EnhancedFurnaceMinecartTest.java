/*
 * Runs the mod's furnace minecart through boost and drive, refuelling from its slot, ramming, save
 * and load, the right-click menu, shift-clicking and the screen's flame, labels and buttons. JUnit
 * builds a new instance for each test, so every test gets its own level, cart, slot and player,
 * while the mod is loaded once for the class. open() right-clicks as the shared client's player
 * and returns the screen that is then showing. drew() syncs the menu data, renders into a
 * recording GuiGraphics and searches the lines it recorded.
 */
package de.talrilio.minecartmod;

import static org.junit.jupiter.api.Assertions.*;

import de.talrilio.minecartmod.screen.FurnaceMinecartScreen;
import de.talrilio.minecartmod.util.MinecartDataAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

/** Each job on a furnace minecart that the game creates, with the mod loaded as the example loads it. */
class EnhancedFurnaceMinecartTest {
    final Level level = new Level(false);
    final MinecartFurnace cart = EntityType.FURNACE_MINECART.create(level);
    final MinecartDataAccessor data = (MinecartDataAccessor) cart;
    final SimpleContainer slot = data.getEnhancedInventory();
    final Player player = new Player(level);

    @BeforeAll
    static void loadMod() { example.Example.loadMod(); }

    FurnaceMinecartScreen open() {
        level.addFreshEntity(cart);
        // The client is one static instance shared by all tests, so this replaces any player an
        // earlier test left there.
        Minecraft.getInstance().player = player;
        cart.interact(player, InteractionHand.MAIN_HAND);
        return (FurnaceMinecartScreen) Minecraft.getInstance().screen;
    }

    boolean drew(FurnaceMinecartScreen screen, String start, String end) {
        // Copies the server menu's data values into the client menu the screen reads; without it
        // the screen shows only the values from the last sync.
        player.tick();
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        // An empty end matches every line, so passing "" only asks whether any line with that
        // start was drawn.
        return graphics.lines.stream().anyMatch(line -> line.startsWith(start) && line.endsWith(end));
    }

    @Test
    void boostPushesTowardTheYawOnlyWhenFuelledAndReleased() {
        data.setFuel(100);
        data.boost(90);
        data.setPaused(false);
        data.setFuel(0);
        data.boost(90);
        // Neither the boost while braked (a new cart starts braked) nor the one at zero fuel
        // played a sound.
        assertTrue(level.sounds.isEmpty());
        data.setFuel(100);
        data.boost(90);
        cart.tick();
        // Yaw 90 faces negative x in Minecraft's convention (x = -sin, z = cos), so one tick
        // leaves -0.075 on x and nothing on z.
        assertEquals(-0.075, cart.getDeltaMovement().x, 1e-9);
        assertEquals(0, cart.getDeltaMovement().z, 1e-9);
    }

    @Test
    void driveIsClampedTo025AndStopsWhileBraked() {
        data.setPaused(false);
        data.setFuel(1000);
        data.boost(0);
        for (int i = 0; i < 5; i++) cart.tick();
        // AbstractMinecart caps speed at 0.4, so 0.25 after five ticks is the mod's own limit.
        assertEquals(0.25, cart.getDeltaMovement().z, 1e-9);
        data.setPaused(true);
        cart.tick();
        assertEquals(0, cart.getDeltaMovement().z);
    }

    @Test
    void refuelsOneItemFromTheSlotWhenLowAndReleased() {
        slot.setItem(0, new ItemStack(Items.COAL, 2));
        data.setFuel(11);
        // This tick is braked, so fuel only burns down from 11 to 10 without a refuel.
        cart.tick();
        assertEquals(10, data.getFuel());
        data.setPaused(false);
        cart.tick();
        // Released at 10, the cart takes one coal, leaving 1 of 2, and max fuel becomes the new
        // fuel level.
        assertEquals(1609, data.getFuel());
        assertEquals(1609, data.getMaxFuel());
        assertEquals(1, slot.getItem(0).getCount());
    }

    @Test
    void ramFlingsMobsWhileMovingAndPushesOrdinarilyOtherwise() {
        data.setPaused(false);
        data.setFuel(100);
        Entity pig = EntityType.PIG.create(level), other = new Player(level);
        pig.setPos(0.5, 0, 0);
        other.setPos(0.5, 0, 0);
        cart.push(pig);
        // With the cart at rest this is the ordinary push, 0.05 across the 0.5 gap.
        assertEquals(0.05, pig.getDeltaMovement().x, 1e-9);
        cart.setDeltaMovement(0.2, 0, 0);
        cart.push(pig);
        cart.push(other);
        // With the cart moving at 0.2, the pig gets 0.8 more, while the Player at the same spot
        // gets only the ordinary 0.05.
        assertEquals(0.05 + 0.8, pig.getDeltaMovement().x, 1e-9);
        assertEquals(0.05, other.getDeltaMovement().x, 1e-9);
    }

    @Test
    void saveKeepsSlotBrakeAndMaxFuel() {
        slot.setItem(0, new ItemStack(Items.CHARCOAL, 5));
        data.setMaxFuel(1600);
        MinecartFurnace loaded = EntityType.FURNACE_MINECART.create(level);
        loaded.load(cart.saveWithoutId(new CompoundTag()));
        MinecartDataAccessor copy = (MinecartDataAccessor) loaded;
        assertEquals("5 minecraft:charcoal", copy.getEnhancedInventory().getItem(0).toString());
        // The brake is never set in this test, so a new cart starts braked and the flag survives
        // the round trip.
        assertTrue(copy.isPaused());
        assertEquals(1600, copy.getMaxFuel());
    }

    @Test
    void oldOrBrokenSavesLoadReleasedWithAnEmptySlot() {
        CompoundTag save = new CompoundTag(), item = new CompoundTag();
        slot.setItem(0, new ItemStack(Items.COAL, 1));
        // An empty tag loads released and also clears an item already in the slot.
        cart.load(save);
        assertFalse(data.isPaused());
        assertTrue(slot.getItem(0).isEmpty());
        item.putString("id", "minecraft:missing");
        save.put("EnhancedItem", item);
        slot.setItem(0, new ItemStack(Items.COAL, 1));
        cart.load(save);
        assertTrue(slot.getItem(0).isEmpty());
    }

    @Test
    void rightClickOpensTheCartsMenuAndScreenUnlessSneaking() {
        player.shiftKeyDown = true;
        cart.interact(player, InteractionHand.MAIN_HAND);
        assertNull(player.containerMenu);
        player.shiftKeyDown = false;
        assertEquals(cart.getId(), open().getMenu().getMinecartId());
        // The menu's first slot wraps the very container the cart holds, not another container.
        assertSame(slot, player.containerMenu.slots.get(0).container);
    }

    @Test
    void shiftClickMovesOnlyFuelIntoTheSlotAndBackToTheHotbarEnd() {
        open();
        player.getInventory().setItem(9, new ItemStack(Items.COAL, 10));
        player.getInventory().setItem(10, new ItemStack(Items.DIRT, 1));
        // Menu index 0 is the cart's slot; as the asserts show, 1 and 2 are inventory slots 9 and
        // 10, so the coal moves and the dirt stays.
        player.containerMenu.quickMoveStack(player, 1);
        player.containerMenu.quickMoveStack(player, 2);
        assertEquals(10, slot.getItem(0).getCount());
        assertEquals(1, player.getInventory().getItem(10).getCount());
        player.containerMenu.quickMoveStack(player, 0);
        assertEquals(10, player.getInventory().getItem(8).getCount());
    }

    @Test
    void flameFollowsTheSyncedFuelAndMaxFuel() {
        FurnaceMinecartScreen screen = open();
        // Each row is fuel, max fuel and expected flame height, with the width 14 in every row;
        // the last row's fuel exceeds its max.
        for (int[] fuelMaxHeight : new int[][] {{100, 100, 7}, {800, 1600, 7}, {5000, 1600, 14}}) {
            data.setFuel(fuelMaxHeight[0]);
            data.setMaxFuel(fuelMaxHeight[1]);
            assertTrue(drew(screen, "sprite", "size 14x" + fuelMaxHeight[2]));
        }
        data.setFuel(0);
        assertFalse(drew(screen, "sprite", ""));
    }

    @Test
    void brakeButtonTogglesTheCartAndTheStatusFollows() {
        FurnaceMinecartScreen screen = open();
        assertTrue(drew(screen, "text \"Furnace Minecart\"", "") && drew(screen, "text \"Boost\"", ""));
        // Text lines end with the colour in hex, so the end argument checks the status colour
        // before and after the brake button.
        assertTrue(drew(screen, "text \"Braked\"", "FF5555"));
        screen.renderables.get(0).onPress();
        assertTrue(drew(screen, "text \"Ready\"", "55FF55"));
    }

    @Test
    void boostButtonSendsThePlayersYawToTheCart() {
        FurnaceMinecartScreen screen = open();
        data.setPaused(false);
        data.setFuel(100);
        player.setYRot(90);
        // Button 1 is boost; with yaw 90 it gives the same -0.075 on x as boost(90) does in the
        // first test.
        screen.renderables.get(1).onPress();
        cart.tick();
        assertEquals(-0.075, cart.getDeltaMovement().x, 1e-9);
    }
}
