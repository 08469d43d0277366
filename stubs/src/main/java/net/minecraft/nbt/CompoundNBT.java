// Stand-in for Minecraft's CompoundNBT (the host cannot be had here): named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Boolean && (Boolean) value;
	}
}
