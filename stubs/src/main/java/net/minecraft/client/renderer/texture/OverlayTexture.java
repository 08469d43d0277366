// Stand-in for Minecraft's OverlayTexture (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY: overlay coordinates u 0, v 10 packed as u | v << 16 (no hurt tint, no white flash). */
	public static final int field_229196_a_ = 0 | 10 << 16;
}
