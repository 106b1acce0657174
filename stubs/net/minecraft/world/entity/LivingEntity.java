// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.injection.callback.*;

public class LivingEntity extends Entity
{
	public float health = 20.0F;
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(EntityType type, Level level)
	{
		super(type, level);
	}

	public void setHealth(float health)
	{
		// Not clamped to 0..max, unlike Minecraft.
		this.health = health;
	}

	public void addEffect(MobEffectInstance effect)
	{
		effects.add(effect);
	}

	public void removeAllEffects()
	{
		effects.clear();
	}

	public void hurt(DamageSource source, float amount)
	{
		health -= amount;
		// Unlike Minecraft, no armour and no death; only the totem hook runs.
		if (health <= 0.0F) checkTotemDeathProtection(source, new CallbackInfoReturnable<>());
	}

	// Knot fills this.
	private void checkTotemDeathProtection(DamageSource source, CallbackInfoReturnable<Boolean> cir)
	{
	}

	public void tick()
	{
		tick(new CallbackInfo());
	}

	// Knot fills this.
	private void tick(CallbackInfo ci)
	{
	}
}
