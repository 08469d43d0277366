// Stand-in for Minecraft's KeyBinding (the host cannot be had here).
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final String name;
	private final InputMappings.Input key;
	private final String category;

	/**
	 * Unlike Minecraft's, this constructor registers the binding in no shared list of bindings.
	 */
	public KeyBinding(String name, int keyCode, String category) {
		this.name = name;
		this.key = new InputMappings.Input(keyCode);
		this.category = category;
	}

	public String func_151464_g() {
		return name;
	}

	public String func_151466_e() {
		return category;
	}

	public InputMappings.Input getKey() {
		return key;
	}
}
