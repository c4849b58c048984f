// Stand-in for the host (Minecraft 1.15.2 / Forge 31): events about the camera view while a frame is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event {
	private final GameRenderer renderer;
	private final ActiveRenderInfo info;
	private final double renderPartialTicks;

	public EntityViewRenderEvent(GameRenderer renderer, ActiveRenderInfo info, double renderPartialTicks) {
		this.renderer = renderer;
		this.info = info;
		this.renderPartialTicks = renderPartialTicks;
	}

	public GameRenderer getRenderer() {
		return renderer;
	}

	public ActiveRenderInfo getInfo() {
		return info;
	}

	public double getRenderPartialTicks() {
		return renderPartialTicks;
	}

	/** Lets listeners change the camera's yaw, pitch and roll. */
	public static class CameraSetup extends EntityViewRenderEvent {
		private float yaw;
		private float pitch;
		private float roll;

		public CameraSetup(GameRenderer renderer, ActiveRenderInfo info, double renderPartialTicks, float yaw, float pitch, float roll) {
			super(renderer, info, renderPartialTicks);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float roll) {
			this.roll = roll;
		}
	}
}
