// Stand-in for Minecraft's IRenderTypeBuffer (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);
}
