// Stand-in for Minecraft's InputMappings (the host cannot be had here).
package net.minecraft.client.util;

public class InputMappings {
	public static class Input {
		private final int value;

		public Input(int value) {
			this.value = value;
		}

		public int func_197937_c() {
			return value;
		}
	}
}
