/*
 * Common mod entry point that runs each subsystem's setup once, in a fixed sequence: timer events
 * and the force-revive command, item registration, network payload types, then the handcuff, door
 * lock, revive and name check hooks. MOD_ID namespaces identifiers and message keys across the
 * mod, and LOGGER is the shared logger.
 */
package qurs.fatcuffs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import qurs.fatcuffs.doorlock.DoorLock;
import qurs.fatcuffs.namechecker.NameChecker;
import qurs.fatcuffs.networking.ModNetworking;
import qurs.fatcuffs.revivesystem.ForceReviveCommand;
import qurs.fatcuffs.revivesystem.ReviveSystem;
import qurs.fatcuffs.util.Timer;

public class FATCuffs implements ModInitializer {
	public static final String MOD_ID = "fatcuffs";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		Timer.registerEvents();
        ForceReviveCommand.register();

		ModItems.initialize();
		ModNetworking.registerPayloads();

		HandcuffsItem.registerEvents();
		
		DoorLock.initialize();

		ReviveSystem.initialize();

		NameChecker.initialize();
	}
}
