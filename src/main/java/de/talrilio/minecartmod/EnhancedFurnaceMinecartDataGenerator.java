/*
 * Data-generation entry point: its callback receives the FabricDataGenerator but adds no providers
 * to it.
 */
package de.talrilio.minecartmod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class EnhancedFurnaceMinecartDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {}
}
