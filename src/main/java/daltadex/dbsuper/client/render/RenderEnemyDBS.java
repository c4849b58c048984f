/*
 * Renders a DBS enemy as a player-shaped model with a 0.5 shadow size and two layers,
 * LayerDBSEnemy first and then HeldItemLayer, each built around this renderer. Its texture is the
 * entity's own skin, unless the entity is a DynamicEntityDBS and its skin UUID finds a match in
 * the entity's world.
 */
package daltadex.dbsuper.client.render;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.client.LayerDBSEnemy;
import daltadex.dbsuper.common.entity.DynamicEntityDBS;
import daltadex.dbsuper.common.entity.EntityEnemyDBS;

public class RenderEnemyDBS extends LivingRenderer<EntityEnemyDBS, PlayerModel<EntityEnemyDBS>> {

	public RenderEnemyDBS(EntityRendererManager renderManager) {
		super(renderManager, new PlayerModel<EntityEnemyDBS>(0,false), 0.5f);
		this.func_177094_a(new LayerDBSEnemy<EntityEnemyDBS, PlayerModel<EntityEnemyDBS>>(this));
		this.func_177094_a(new HeldItemLayer<EntityEnemyDBS, PlayerModel<EntityEnemyDBS>>(this));
	}

	@Override
	public ResourceLocation func_110775_a(EntityEnemyDBS entity) {
		if(entity instanceof DynamicEntityDBS) {
			// The UUID lookup runs twice. A non-null match is cast to AbstractClientPlayerEntity
			// and its location is returned; with no match the entity's own getSkin is used.
			if(entity.func_130014_f_().func_217371_b(((DynamicEntityDBS)entity).getSkinUUID()) != null) {
				return ((AbstractClientPlayerEntity)entity.func_130014_f_().func_217371_b(((DynamicEntityDBS) entity).getSkinUUID())).func_110306_p();
			}else {
				return entity.getSkin();
			}
		}else {
			return entity.getSkin();
		}
	}
	
	
}
