/*
 * Draws an aura as 16 flat boxes fanned around the body, reusing the layer's shared aura part for
 * each one. tick advances one offset, y, that moves every box further along its length and tilts
 * it more.
 */
package daltadex.dbsuper.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.entity.player.PlayerEntity;

public class Aura {
	public String owner;
	public float scale = 1F;
	public Color override = null;
	public Aura(String owner, float scale) {
		this.owner = owner;
		this.scale = scale;
	}
	public Aura(String owner, float scale, Color override) {
		this.owner = owner;
		this.scale = scale;
		this.override = override;
	}
	public void tick() {
		// y grows by 1.4 per call without limit. After 100 calls it is 140, so boxes sit at -252
		// and tilt 25 + 21 = 46 degrees.
		y+=1.4f;
	}
	float y = 0F;
	public void render(PlayerEntity pe, MatrixStack mat, IVertexBuilder vb, Color baseColor, LayerDBS baseModel, float bodyYaw) {
			Color c = baseColor;
			// An override colour is drawn at a fixed alpha of 125/255; otherwise the base colour's
			// own alpha is used.
			float alpha = 125f;
			if(override != null) {
				c = override;
			}else {
				alpha = c.getAlpha();
			}
		for(int i = 0; i < 16; i++) {
			ModelRendererDB aura1 = baseModel.aura;
			aura1.cubeList.clear();
			aura1.resetRot();
			aura1.setTextureSize(64, 32);
			aura1.setTextureOffset(14, 0);
			aura1.addBox(-12F, -y*1.8f, 18F, 20, 0, 28, 0.0F);
			aura1.setRotationPoint(0, 32, 0);
			// (i*360)/16 uses integer division, so the steps are 0, 22, 45, 67 and so on degrees.
			// The yaw is added onto the reset rotation together with the body-yaw difference.
			aura1.rotateAngleY += (Math.toRadians(bodyYaw) - Math.toRadians(pe.field_70761_aq) + Math.toRadians((i*360)/16));
			aura1.rotateAngleX += Math.toRadians(25+y*.15);
			float ra = c.getRed();
			float ga = c.getGreen();
			float ba = c.getBlue();
			ra = ra/255f;
			ga = ga/255f;
			ba = ba/255f;
			aura1.render(mat, vb, 1, 1, ra, ga, ba, alpha/255f);	
		}
	}
}
