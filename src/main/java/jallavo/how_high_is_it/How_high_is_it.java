/*
 * Registers an empty common-side mod initializer.
 */
package jallavo.how_high_is_it;

import net.fabricmc.api.ModInitializer;

public class How_high_is_it implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
