// Stand-in for the host (Minecraft 1.15.2 / Forge 31): keeps one renderer per entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	/** renderers */
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<EntityType<?>, EntityRenderer<?>>();
	/** textureManager */
	public final TextureManager field_78724_e;
	/** info */
	public ActiveRenderInfo field_217783_c = new ActiveRenderInfo();
	private final FontRenderer font;
	private final PlayerRenderer playerRenderer;

	public EntityRendererManager(TextureManager textureManagerIn, FontRenderer fontIn) {
		this.field_78724_e = textureManagerIn;
		this.font = fontIn;
		this.playerRenderer = new PlayerRenderer(this);
	}

	/** register */
	public <T extends Entity> void func_229087_a_(EntityType<T> entityTypeIn, EntityRenderer<? super T> entityRendererIn) {
		this.field_78729_o.put(entityTypeIn, entityRendererIn);
	}

	/**
	 * getRenderer: client players get the player renderer; other entities the renderer of their type, made on
	 * first use from the factory given to Forge's RenderingRegistry; null when there is none.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
		if (entityIn instanceof AbstractClientPlayerEntity) {
			// This is always the wide-arm renderer, while the game picks one by the player's skin
			// type.
			return (EntityRenderer<? super T>) (EntityRenderer<?>) this.playerRenderer;
		}
		EntityType<?> type = entityIn.func_200600_R();
		EntityRenderer<?> renderer = this.field_78729_o.get(type);
		if (renderer == null && type != null) {
			// The game fills the map from these factories up front, not on first lookup.
			IRenderFactory<?> factory = RenderingRegistry.factories().get(type);
			if (factory != null) {
				renderer = factory.createRenderFor(this);
				this.field_78729_o.put(type, renderer);
			}
		}
		return (EntityRenderer<? super T>) renderer;
	}

	/** The renderer used for players. */
	public PlayerRenderer getPlayerRenderer() {
		return this.playerRenderer;
	}

	/** getFontRenderer */
	public FontRenderer func_78716_a() {
		return this.font;
	}
}
