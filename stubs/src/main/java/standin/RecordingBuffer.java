// Host-side helper for tests (no Minecraft counterpart): an IRenderTypeBuffer that records every vertex drawn into it.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public class RecordingBuffer implements IRenderTypeBuffer {
	/** One drawn vertex: its render type, posed position and alpha. */
	public static final class Vertex {
		public final RenderType type;
		public final float x, y, z, alpha;

		Vertex(RenderType type, float x, float y, float z, float alpha) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.alpha = alpha;
		}
	}

	public final List<Vertex> vertices = new ArrayList<>();

	@Override
	public IVertexBuilder getBuffer(RenderType type) {
		return (x, y, z, red, green, blue, alpha, u, v, packedOverlay, packedLight) -> vertices.add(new Vertex(type, x, y, z, alpha));
	}

	/** The textures of the render types the vertices were drawn with. */
	public Set<ResourceLocation> textures() {
		Set<ResourceLocation> textures = new LinkedHashSet<>();
		for (Vertex vertex : vertices) {
			textures.add(vertex.type.texture());
		}
		return textures;
	}

	/** x, y, z of every vertex in drawing order. */
	public float[] positions() {
		float[] positions = new float[vertices.size() * 3];
		for (int n = 0; n < vertices.size(); n++) {
			positions[3 * n] = vertices.get(n).x;
			positions[3 * n + 1] = vertices.get(n).y;
			positions[3 * n + 2] = vertices.get(n).z;
		}
		return positions;
	}
}
