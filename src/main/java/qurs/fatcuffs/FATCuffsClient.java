/*
 * Client entry point that registers the network receivers first. It then walks
 * BlockTypes.registeredBlocks and assigns the render layer from class_1921.method_23581() to each
 * block that is a DoorBlockProvider or OxidizableDoorBlockProvider, skipping every other block.
 */
package qurs.fatcuffs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

import qurs.fatcuffs.doorlock.BlockTypes;
import qurs.fatcuffs.doorlock.blocks.DoorBlockProvider;
import qurs.fatcuffs.doorlock.blocks.OxidizableDoorBlockProvider;
import qurs.fatcuffs.networking.ClientModNetworking;

@Environment(EnvType.CLIENT)
public class FATCuffsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		ClientModNetworking.registerReceivers();

		BlockTypes.registeredBlocks.forEach((block) -> {

			if (!(block instanceof DoorBlockProvider) && !(block instanceof OxidizableDoorBlockProvider)) return;

			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		});
	}
}
