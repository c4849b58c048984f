/*
 * Runs a contest of about five seconds between two ki. The constructor flags both as clashing, and
 * start tells player shooters the clash began. A once-a-second timer then picks a winner by button
 * presses. end tells both shooters the clash is over, calls func_70106_y on the loser, clears the
 * winner's clash flags and marks it dominant. It then moves the loser's shooter to the loser's
 * spawnPos for about five seconds.
 */
package daltadex.dbsuper.common;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketSetDataValue;

public class KiClash {

	EntityKi ki1;
	EntityKi ki2;
	
	public KiClash(EntityKi ki1, EntityKi ki2) {
		ki1.clashing = true;
		ki1.setClash(true);
		ki2.clashing = true;
		ki2.setClash(true);
		this.ki1 = ki1;
		this.ki2 = ki2;
	}
	
	public void start() {
		// The shooters are read once here, so the null branches below settle on the first tick,
		// which runs with no delay, and never fire later.
		Entity shooterA = ki1.shooter;
		Entity shooterB = ki2.shooter;
		PacketSetDataValue pdv = new PacketSetDataValue(DataValueID.CLASHING,1);

		if(shooterA instanceof ServerPlayerEntity) {
			ServerPlayerEntity pe = (ServerPlayerEntity)shooterA;
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> pe), pdv);
			// Only the presses made during this clash count.
			PlayerManager.getPlayer(pe.func_110124_au()).setMash(0);
		}
		
		if(shooterB instanceof ServerPlayerEntity) {
			ServerPlayerEntity pe = (ServerPlayerEntity)shooterB;
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> pe), pdv);
			// Only the presses made during this clash count.
			PlayerManager.getPlayer(pe.func_110124_au()).setMash(0);
		}
		
		// A timer ticks once a second and hands each tick to the server thread.
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int sec = 0;
			@Override
			public void run() {
				ki1.func_184102_h().execute(() -> {
					if(shooterA == null && shooterB != null) {
						end(ki2,ki1);
						cancel();
						t.cancel();
					}else if (shooterA != null && shooterB == null) {
						end(ki1,ki2);
						cancel();
						t.cancel();
					}else if(shooterA == null && shooterB == null) {
						end(ki2,ki1);
						ki2.func_70106_y();
						cancel();
						t.cancel();
					}else {
						// sec counts ticks from 0 and the first tick runs at once, so the sixth
						// tick, about five seconds in, decides the clash.
						if(sec==5) {
							int MashA = 0;
							int MashB = 0;
							if(shooterA instanceof ServerPlayerEntity) {
								if(PlayerManager.isOnline(shooterA.func_110124_au())) {
									MashA = PlayerManager.getPlayer(shooterA.func_110124_au()).getMashes();								
								}
							}else {
								// A shooter that is not a player counts as 20 presses, while a
								// player who is no longer online counts as 0.
								MashA = 20;
							}
							if(shooterB instanceof ServerPlayerEntity) {
								if(PlayerManager.isOnline(shooterB.func_110124_au())) {
									MashB = PlayerManager.getPlayer(shooterB.func_110124_au()).getMashes();
								}
							}else {
								MashB = 20;
							}
						
							if(MashA>MashB) {
								end(ki1,ki2);
							}else if(MashA < MashB) {
								end(ki2,ki1);
							}else {
								// A tie passes ki2 as winner and then calls func_70106_y on it as
								// well, so both ki get that call.
								end(ki2,ki1);
								ki2.func_70106_y();
							}
							cancel();
							t.cancel();
						}
						sec++;
					}
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 1000);
	}
	
	public void end(EntityKi winner, EntityKi loser) {

		// Both original shooters are told the clash ended, whichever ki won.
		Entity shooterA = ki1.shooter;
		Entity shooterB = ki2.shooter;

		
		PacketSetDataValue pdv = new PacketSetDataValue(DataValueID.CLASHING,0);

		if(shooterA instanceof ServerPlayerEntity) {
			ServerPlayerEntity pe = (ServerPlayerEntity)shooterA;
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> pe), pdv);
		}
		
		if(shooterB instanceof ServerPlayerEntity) {
			ServerPlayerEntity pe = (ServerPlayerEntity)shooterB;
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> pe), pdv);
		}
		
		loser.func_70106_y();
		winner.setClash(false);
		winner.clashing = false;
		winner.dominant = true;
		Timer t = new Timer();
		TimerTask tt = new TimerTask() {
			int ticks = 0;
			@Override
			public void run() {
				loser.func_184102_h().execute(() -> {
					if(loser.shooter!=null) {
						loser.shooter.func_70634_a(loser.spawnPos.field_72450_a, loser.spawnPos.field_72448_b, loser.spawnPos.field_72449_c);
					}
					// The check comes after the move, so the move happens 101 times, 50 ms apart,
					// about five seconds in all.
					if(ticks==100) {
						cancel();
						t.cancel();
					}
					ticks++;
				});
			}
		};
		t.scheduleAtFixedRate(tt, 0, 50);
		
	}
	
}
