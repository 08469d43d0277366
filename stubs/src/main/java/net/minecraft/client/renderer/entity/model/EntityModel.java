// Stand-in for Minecraft's EntityModel (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** riding */
	public boolean field_217113_d;
	/** young */
	public boolean field_217114_e = true;

	/** setupAnim: poses the parts for this entity before drawing. */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
