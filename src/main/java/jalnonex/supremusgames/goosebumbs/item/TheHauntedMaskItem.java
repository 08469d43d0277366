/*
 * Registers a helmet built on an anonymous armor material, and defines the block model drawn as
 * that helmet. The helmet's model hook builds a new BipedModel on each call and replaces its head
 * part with the Head of a new ModelThe_Haunted_Mask, copying pose flags from the wearer and the
 * default model. On every armor tick the helmet passes the wearer in a dependency map to
 * TheHauntedMaskHelmetTickEventProcedure. initElements adds only the helmet, so the chestplate,
 * leggings and boots holders are filled only if items with those names are registered.
 */
package jalnonex.supremusgames.goosebumbs.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.procedures.TheHauntedMaskHelmetTickEventProcedure;

@GoosebumbsModElements.ModElement.Tag
public class TheHauntedMaskItem extends GoosebumbsModElements.ModElement {
	/**
	 * Each holder is null until Forge injects the registered item with the matching name.
	 */
	@ObjectHolder("goosebumbs:the_haunted_mask_helmet")
	public static final Item helmet = null;
	@ObjectHolder("goosebumbs:the_haunted_mask_chestplate")
	public static final Item body = null;
	@ObjectHolder("goosebumbs:the_haunted_mask_leggings")
	public static final Item legs = null;
	@ObjectHolder("goosebumbs:the_haunted_mask_boots")
	public static final Item boots = null;
	public TheHauntedMaskItem(GoosebumbsModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot.func_188454_b(). Indices 0 to 3 give 13*900=11700, 15*900=13500,
				// 16*900=14400 and 11*900=9900. Any index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 900;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Gives 12 for every slot index.
				return new int[]{12, 12, 12, 12}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "the_haunted_mask";
			}

			public float func_200901_e() {
				return 0.0f;
			}

			public float func_230304_f_() {
				return 5.0F;
			}
		};
		// Only a HEAD slot item is created. The supplier delays building it until the items list
		// is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new mask model are built on every call. Only
				// field_78116_c carries the mask geometry.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new ModelThe_Haunted_Mask().Head;
				// Copies three flags: func_225608_bj_ and func_70631_g_ from the wearer, and
				// field_217113_d from defaultModel.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path for every stack, entity, slot and type argument.
				return "goosebumbs:textures/entities/the_haunted_mask_texture.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs first, then the procedure runs with only the entity key.
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					TheHauntedMaskHelmetTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("the_haunted_mask_helmet"));
	}
	/**
	 * Head is the root part, with seven child parts attached. Only Head is rendered, and its
	 * children are drawn through it. The private Head field is still reachable from the outer
	 * helmet code because both sit in the same top-level class.
	 */
	public static class ModelThe_Haunted_Mask extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		public ModelThe_Haunted_Mask() {
			// Both texture dimensions are set to 64 before any ModelRenderer(this) is created.
			field_78090_t = 64;
			field_78089_u = 64;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -0.25F, -6.0F, 4.0F, 1.0F, 9.0F, 0, false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.25F, -6.0F, 4.0F, 2.0F, 0, 0, false);
			Head.func_78784_a(27, 1).func_228303_a_(-2.0F, -2.75F, -6.0F, 4.0F, 1.0F, 2.0F, 0, false);
			Head.func_78784_a(24, 41).func_228303_a_(-5.0F, -8.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			Head.func_78784_a(8, 37).func_228303_a_(2.75F, -8.0F, 2.75F, 2.0F, 9.0F, 2.0F, 0, false);
			Head.func_78784_a(38, 30).func_228303_a_(-5.0F, -8.0F, 2.75F, 2.0F, 9.0F, 2.0F, 0, false);
			Head.func_78784_a(16, 39).func_228303_a_(2.75F, -8.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(cube_r1);
			// Angles are in radians: 1.6144 is about 92.5 degrees, 1.5708 about 90, 0.0436 about
			// 2.5 and 1.3526 about 77.5.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 1.6144F);
			cube_r1.func_78784_a(0, 21).func_228303_a_(-8.0F, -4.5F, -6.0F, 5.0F, 9.0F, 2.0F, 0, false);
			cube_r1.func_78784_a(24, 8).func_228303_a_(-8.0F, -4.5F, 2.75F, 9.0F, 9.0F, 2.0F, 0, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-9.25F, 0.0F, -0.75F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.5708F, 0.0436F, 1.5708F);
			cube_r2.func_78784_a(20, 19).func_228303_a_(-8.0F, -4.5F, -6.0F, 9.0F, 9.0F, 2.0F, 0, false);
			cube_r3 = new ModelRenderer(this);
			// With a pivot at y=24 and a rotation only about Y, a box starting at y=-32 lands at
			// -8. That matches the upright posts declared directly on Head.
			cube_r3.func_78793_a(-9.25F, 24.0F, -0.75F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
			cube_r3.func_78784_a(0, 32).func_228303_a_(2.75F, -32.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			cube_r3.func_78784_a(30, 30).func_228303_a_(-5.0F, -32.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 24.0F, -0.75F);
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.0F);
			cube_r4.func_78784_a(22, 30).func_228303_a_(-5.0F, -32.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			cube_r4.func_78784_a(14, 28).func_228303_a_(2.75F, -32.0F, -6.0F, 2.0F, 9.0F, 2.0F, 0, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -0.75F);
			Head.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -1.5708F, 0.0436F, 1.5708F);
			cube_r5.func_78784_a(0, 10).func_228303_a_(-8.0F, -4.5F, -6.0F, 9.0F, 9.0F, 2.0F, 0, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 1.6144F);
			cube_r6.func_78784_a(17, 0).func_228303_a_(-27.0F, 3.0F, -6.0F, 4.0F, 1.0F, 2.0F, 0, false);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, 1.3526F);
			cube_r7.func_78784_a(17, 3).func_228303_a_(-26.0F, -8.25F, -6.0F, 4.0F, 1.0F, 2.0F, 0, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering Head alone also draws cube_r1 to cube_r7, because they were attached to it
			// as children.
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the X, Y and Z angle fields directly, in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
